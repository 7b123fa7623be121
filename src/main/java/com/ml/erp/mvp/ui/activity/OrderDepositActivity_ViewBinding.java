/*
 * Looks up the views of OrderDepositActivity: the top bar, the confirm and overpay account rows,
 * the overpay and account-number texts and the two picture lists. It routes the confirm and cancel
 * taps to the activity's single onViewClicked. The two clickable views are kept in viewConfirm and
 * viewCancel so unbind can take their listeners off again. The expected order is the constructor,
 * then unbind once.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binds the views of OrderDepositActivity and its confirm and cancel clicks.
 */
public class OrderDepositActivity_ViewBinding implements Unbinder {
  private OrderDepositActivity target;

  private View viewConfirm;

  private View viewCancel;

  @UiThread
  public OrderDepositActivity_ViewBinding(OrderDepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDepositActivity_ViewBinding(final OrderDepositActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.relConfirmAccount = Utils.findRequiredViewAsType(source, R.id.rel_confirm_account, "field 'relConfirmAccount'", LinearLayout.class);
    target.relOverpayAccount = Utils.findRequiredViewAsType(source, R.id.rel_overpay_account, "field 'relOverpayAccount'", LinearLayout.class);
    target.tvOverpayAccount = Utils.findRequiredViewAsType(source, R.id.tv_overpay_account, "field 'tvOverpayAccount'", TextView.class);
    target.tvAccountNum = Utils.findRequiredViewAsType(source, R.id.tv_account_num, "field 'tvAccountNum'", TextView.class);
    target.rvAccountPic = Utils.findRequiredViewAsType(source, R.id.rv_account_pic, "field 'rvAccountPic'", RecyclerView.class);
    target.rvOverpayPic = Utils.findRequiredViewAsType(source, R.id.rv_overpay_pic, "field 'rvOverpayPic'", RecyclerView.class);
    // The message names the handler method and appears in the exception if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_confirm_account, "method 'onViewClicked'");
    viewConfirm = view;
    // The debouncing listener lets through one click per frame, so a quick double tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views call the same method; the view passed as p0 is how it can tell confirm from
        // cancel.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    viewCancel = view;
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
    OrderDepositActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.relConfirmAccount = null;
    target.relOverpayAccount = null;
    target.tvOverpayAccount = null;
    target.tvAccountNum = null;
    target.rvAccountPic = null;
    target.rvOverpayPic = null;

    // Removing the listeners drops their reference to the activity, so the views no longer call a
    // cleared target.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
