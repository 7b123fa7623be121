/*
 * Binds MyCustomActivity's top bar and title layout by view id and clears both fields on unbind.
 * The one-argument constructor searches the window's decor view, and each field is looked up with
 * findRequiredViewAsType, which requires the view to exist with the given type.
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

public class MyCustomActivity_ViewBinding implements Unbinder {
  private MyCustomActivity target;

  @UiThread
  public MyCustomActivity_ViewBinding(MyCustomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCustomActivity_ViewBinding(MyCustomActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_titlebar_layout, "field 'mTitleLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCustomActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTitleLayout = null;
  }
}
