/*
 * Finds SingleFragmentActivity's top bar and toolbar container by id under a root view and assigns
 * them to its fields. unbind nulls both and clears target, so calling unbind a second time throws
 * IllegalStateException. A required id missing from the layout makes the constructor fail instead
 * of leaving a field null.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class SingleFragmentActivity_ViewBinding implements Unbinder {
  private SingleFragmentActivity target;

  @UiThread
  public SingleFragmentActivity_ViewBinding(SingleFragmentActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleFragmentActivity_ViewBinding(SingleFragmentActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleFragmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.linearLayout = null;
  }
}
