/*
 * Connects ClientInfoActivity's fields and click handlers to views found under the given root and
 * removes those connections in unbind. The three clickable views are kept in fields so unbind can
 * clear their listeners. Each listener is a DebouncingOnClickListener that calls the matching
 * activity method. unbind works once; a second call throws because target is already null.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.TextViewItem;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ClientInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value means the bindings have already been released.
   */
  private ClientInfoActivity target;

  private View departmentView;

  private View headLayoutView;

  private View frameClickView;

  @UiThread
  public ClientInfoActivity_ViewBinding(ClientInfoActivity target) {
    // Searches the whole window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClientInfoActivity_ViewBinding(final ClientInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.imageUser = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'imageUser'", ImageView.class);
    View view;
    // The department item is both a bound field and a click target, so it is found once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_user_department, "field 'tvUserDepartment' and method 'onDepartmentClick'");
    target.tvUserDepartment = Utils.castView(view, R.id.tv_user_department, "field 'tvUserDepartment'", TextViewItem.class);
    departmentView = view;
    // The debouncing listener drops quick repeat taps, so one burst of taps calls
    // onDepartmentClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDepartmentClick();
      }
    });
    // head_layout and frame_click are only click targets, so no activity field receives them.
    view = Utils.findRequiredView(source, R.id.head_layout, "method 'onViewClicked'");
    headLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_click, "method 'onDepartmentClick2'");
    frameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDepartmentClick2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientInfoActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.imageUser = null;
    target.tvUserDepartment = null;

    // Removing the listeners drops the anonymous classes' hold on target, so these views no longer
    // reference the activity.
    departmentView.setOnClickListener(null);
    departmentView = null;
    headLayoutView.setOnClickListener(null);
    headLayoutView = null;
    frameClickView.setOnClickListener(null);
    frameClickView = null;
  }
}
