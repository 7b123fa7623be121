/*
 * Connects FollowUpActivity's annotated view fields and click handlers to the views in its layout,
 * and undoes this in unbind. The constructor looks up each view by id and fails if a required one
 * is missing. It keeps the submit and customer views so their listeners can be removed later.
 * Clicks on them pass through a debouncing listener before calling submit or showCustomerDetail.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.SwitchItem;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.zhy.autolayout.AutoLinearLayout;

public class FollowUpActivity_ViewBinding implements Unbinder {
  private FollowUpActivity target;

  private View view2131296717;

  private View view2131296712;

  @UiThread
  public FollowUpActivity_ViewBinding(FollowUpActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowUpActivity_ViewBinding(final FollowUpActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.follow_up_switch_plan, "field 'mSwitch'", SwitchItem.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.follow_up_next_plan, "field 'mLayout'", AutoLinearLayout.class);
    target.mPlanLayout = Utils.findRequiredViewAsType(source, R.id.follow_up_plan_layout, "field 'mPlanLayout'", RelativeLayout.class);
    // The description string only labels the error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.follow_up_submit, "method 'submit'");
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.follow_up_customer_layout, "method 'showCustomerDetail'");
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCustomerDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUpActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSwitch = null;
    target.mLayout = null;
    target.mPlanLayout = null;

    // Removing the listeners drops the views' references to the activity through the click
    // handlers.
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
  }
}
