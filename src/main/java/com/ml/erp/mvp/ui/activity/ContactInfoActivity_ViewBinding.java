/*
 * Binds ContactInfoActivity's annotated fields to views found under a source view and routes taps
 * on four views to onViewClicked. Each view that receives a click listener is also kept in a field
 * so unbind can detach that listener later. unbind then nulls the activity's bound fields and may
 * succeed only once per binding.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.CircleImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tencent.smtt.sdk.WebView;

public class ContactInfoActivity_ViewBinding implements Unbinder {
  private ContactInfoActivity target;

  /**
   * These four fields hold the views that carry listeners, in this order: photo, phone, send
   * button and department row, so that unbind can remove each listener.
   */
  private View view2131296834;

  private View view2131297762;

  private View view2131296473;

  private View view2131297311;

  @UiThread
  public ContactInfoActivity_ViewBinding(ContactInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactInfoActivity_ViewBinding(final ContactInfoActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if a view is missing or, in the typed variants, has the wrong
    // class; the description string names the field or method in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    view = Utils.findRequiredView(source, R.id.imageView_contact_detail, "field 'imageViewContactDetail' and method 'onViewClicked'");
    target.imageViewContactDetail = Utils.castView(view, R.id.imageView_contact_detail, "field 'imageViewContactDetail'", CircleImageView.class);
    view2131296834 = view;
    // The debouncing listener ignores clicks that arrive while a previous click is still being
    // handled, so a quick double tap usually reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserEmail = Utils.findRequiredViewAsType(source, R.id.tv_user_email, "field 'tvUserEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_phone, "field 'tvUserPhone' and method 'onViewClicked'");
    target.tvUserPhone = Utils.castView(view, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    view2131297762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webPersonalInf = Utils.findRequiredViewAsType(source, R.id.web_personal_inf, "field 'webPersonalInf'", WebView.class);
    target.imageDeptArrow = Utils.findRequiredViewAsType(source, R.id.image_dept_arrow, "field 'imageDeptArrow'", ImageView.class);
    // The send button and department row are not stored on the activity; only their click
    // listeners are bound.
    view = Utils.findRequiredView(source, R.id.contact_detail_send, "method 'onViewClicked'");
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_dept_info, "method 'onViewClicked'");
    view2131297311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind fail at the check above instead
    // of running twice.
    this.target = null;

    target.topbar = null;
    target.imageViewContactDetail = null;
    target.tvUserEmail = null;
    target.tvUserPhone = null;
    target.webPersonalInf = null;
    target.imageDeptArrow = null;

    // Removing the listeners drops the views' references to the anonymous listeners, and with them
    // the references those listeners hold to the activity.
    view2131296834.setOnClickListener(null);
    view2131296834 = null;
    view2131297762.setOnClickListener(null);
    view2131297762 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
    view2131297311.setOnClickListener(null);
    view2131297311 = null;
  }
}
