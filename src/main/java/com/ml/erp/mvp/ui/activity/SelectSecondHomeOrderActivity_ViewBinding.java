/*
 * Binds the top bar of SelectSecondHomeOrderActivity to mTopBar and clears it on unbind; the
 * lookup throws if the view is missing or not a QMUITopBar.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class SelectSecondHomeOrderActivity_ViewBinding implements Unbinder {
  private SelectSecondHomeOrderActivity target;

  @UiThread
  public SelectSecondHomeOrderActivity_ViewBinding(SelectSecondHomeOrderActivity target) {
    // Without a root view, searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSecondHomeOrderActivity_ViewBinding(SelectSecondHomeOrderActivity target,
      View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSecondHomeOrderActivity target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
  }
}
