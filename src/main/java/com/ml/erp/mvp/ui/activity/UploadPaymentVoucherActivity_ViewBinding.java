/*
 * Binds the upload activity's view fields to the views with matching ids and clears them on
 * unbind. The one-argument constructor searches the window's decor view, so the layout must
 * already be set. Every lookup is required, so a missing id or a view of the wrong type throws at
 * bind time instead of leaving a null field.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.MyGridView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class UploadPaymentVoucherActivity_ViewBinding implements Unbinder {
  private UploadPaymentVoucherActivity target;

  @UiThread
  public UploadPaymentVoucherActivity_ViewBinding(UploadPaymentVoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadPaymentVoucherActivity_ViewBinding(UploadPaymentVoucherActivity target, View source) {
    this.target = target;

    // Each field is assigned from the view with the id named in its BindView annotation, cast to
    // the field's type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.etOrderMoney = Utils.findRequiredViewAsType(source, R.id.house_order_money_et, "field 'etOrderMoney'", TextView.class);
    target.tvMoneyType = Utils.findRequiredViewAsType(source, R.id.money_type, "field 'tvMoneyType'", TextView.class);
    target.gvScreehShot = Utils.findRequiredViewAsType(source, R.id.erp_screenshot_voucher_grid, "field 'gvScreehShot'", MyGridView.class);
    target.gvPayment = Utils.findRequiredViewAsType(source, R.id.payment_voucher_grid, "field 'gvPayment'", MyGridView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.submit_info_btn, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadPaymentVoucherActivity target = this.target;
    // target is nulled by the first unbind, so this check rejects any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops references to the views so the destroyed layout is not kept alive
    // through the activity.
    target.mTopBar = null;
    target.etOrderMoney = null;
    target.tvMoneyType = null;
    target.gvScreehShot = null;
    target.gvPayment = null;
    target.btnSubmit = null;
  }
}
