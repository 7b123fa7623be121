/*
 * Binds the activity's three view fields to views looked up by id in a source view, and unbind
 * nulls them again. The one-argument constructor uses the window's decor view as the source.
 * Utils.findRequiredViewAsType throws if an id has no view or the view is of another type, so
 * binding fails fast when the layout is wrong.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.MyTabLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class HouseOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the binding cleared.
   */
  private HouseOrderActivity target;

  @UiThread
  public HouseOrderActivity_ViewBinding(HouseOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseOrderActivity_ViewBinding(HouseOrderActivity target, View source) {
    this.target = target;

    target.tlOrderStatus = Utils.findRequiredViewAsType(source, R.id.order_status_tl, "field 'tlOrderStatus'", MyTabLayout.class);
    target.vpOrderFragment = Utils.findRequiredViewAsType(source, R.id.order_fragment_vp, "field 'vpOrderFragment'", ViewPager.class);
    target.tbTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'tbTopBar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseOrderActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding may be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields means this binding no longer holds the
    // activity once unbind returns.
    this.target = null;

    target.tlOrderStatus = null;
    target.vpOrderFragment = null;
    target.tbTopBar = null;
  }
}
