/*
 * Binds the views of an ApplyAchievementActivity's layout to its fields, and sends clicks on the
 * trip-list text and the submit button to the activity's onViewClicked method. The two-argument
 * constructor does every lookup against a given root view. The one-argument constructor passes the
 * activity window's decor view as that root. unbind clears every bound field and both click
 * listeners, and may run only once per binding.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.MyGridView;
import com.ml.erp.mvp.ui.widget.TextViewSpecialTittle;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ApplyAchievementActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can null the activity's fields; unbind sets it to null, and that null
   * marks the bindings as cleared.
   */
  private ApplyAchievementActivity target;

  /**
   * Held only so that unbind can detach this view's click listener.
   */
  private View view7f0905db;

  private View view7f090092;

  @UiThread
  public ApplyAchievementActivity_ViewBinding(ApplyAchievementActivity target) {
    // The decor view is the window's root, so lookups reach the whole content view; any required
    // id missing from the layout makes a lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyAchievementActivity_ViewBinding(final ApplyAchievementActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    // A single lookup serves both the field and the listener, so the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.tv_trip_list, "field 'tvTripList' and method 'onViewClicked'");
    target.tvTripList = Utils.castView(view, R.id.tv_trip_list, "field 'tvTripList'", TextView.class);
    view7f0905db = view;
    // The debouncing listener drops a repeat click that arrives before the earlier one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridApplyPic = Utils.findRequiredViewAsType(source, R.id.grid_apply_pic, "field 'gridApplyPic'", MyGridView.class);
    target.gridPayVoucher = Utils.findRequiredViewAsType(source, R.id.grid_pay_voucher, "field 'gridPayVoucher'", MyGridView.class);
    target.adviserList = Utils.findRequiredViewAsType(source, R.id.adviser_list, "field 'adviserList'", MyGridView.class);
    target.orderNumberTvl = Utils.findRequiredViewAsType(source, R.id.order_number_tvl, "field 'orderNumberTvl'", TextViewSpecialTittle.class);
    target.customerTvl = Utils.findRequiredViewAsType(source, R.id.customer_tvl, "field 'customerTvl'", TextViewSpecialTittle.class);
    target.passportTvl = Utils.findRequiredViewAsType(source, R.id.passport_tvl, "field 'passportTvl'", TextViewSpecialTittle.class);
    target.houseLocationTvl = Utils.findRequiredViewAsType(source, R.id.house_location_tvl, "field 'houseLocationTvl'", TextViewSpecialTittle.class);
    target.bargainMoneyTvl = Utils.findRequiredViewAsType(source, R.id.bargain_money_tvl, "field 'bargainMoneyTvl'", TextViewSpecialTittle.class);
    target.housePriceTvl = Utils.findRequiredViewAsType(source, R.id.house_price_tvl, "field 'housePriceTvl'", TextViewSpecialTittle.class);
    // The submit button has no field, so view7f090092 is the only reference to it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view7f090092 = view;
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
    ApplyAchievementActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvTripList = null;
    target.gridApplyPic = null;
    target.gridPayVoucher = null;
    target.adviserList = null;
    target.orderNumberTvl = null;
    target.customerTvl = null;
    target.passportTvl = null;
    target.houseLocationTvl = null;
    target.bargainMoneyTvl = null;
    target.housePriceTvl = null;

    // Detaching the listeners drops the anonymous classes' captured target, so the views no longer
    // reference the activity.
    view7f0905db.setOnClickListener(null);
    view7f0905db = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
  }
}
