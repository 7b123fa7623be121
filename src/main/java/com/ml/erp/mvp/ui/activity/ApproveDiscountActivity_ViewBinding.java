/*
 * Connects the discount approval screen's views to the fields of an ApproveDiscountActivity, wires
 * four click handlers, and undoes all of it on unbind. The constructor looks up each view by
 * resource id under one root view, checks its type and stores it on the target. The two voucher
 * check views both call the target's single onViewClicked, while the return and agree views call
 * onReturnClick and onAgreeClick. Every listener is a DebouncingOnClickListener, which filters
 * rapid repeat clicks. unbind may run only once: it nulls the target fields, detaches the four
 * listeners, and any later call throws.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.MyGridView;
import com.ml.erp.mvp.ui.widget.TextViewSpecialTittle;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * 优惠信息审批
 */

public class ApproveDiscountActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value is how unbind tells that the bindings were already cleared.
   */
  private ApproveDiscountActivity target;

  /**
   * Kept only so unbind can detach their listeners; the return and agree views have no matching
   * field on the target.
   */
  private View tvCheckVoucherView;
  private View tvChannelCheckVoucherView;
  private View returnTvView;
  private View agreeTvView;

  @UiThread
  public ApproveDiscountActivity_ViewBinding(ApproveDiscountActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window; the layout must already be set on the activity before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproveDiscountActivity_ViewBinding(final ApproveDiscountActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another class; the
    // quoted text names the field so that error says which binding failed.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.tvlOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_number_tvl, "field 'tvlOrderNumber'", TextViewSpecialTittle.class);
    target.tvlCustomer = Utils.findRequiredViewAsType(source, R.id.customer_tvl, "field 'tvlCustomer'", TextViewSpecialTittle.class);
    target.tvlPassport = Utils.findRequiredViewAsType(source, R.id.passport_tvl, "field 'tvlPassport'", TextViewSpecialTittle.class);
    target.tvlHouseLocation = Utils.findRequiredViewAsType(source, R.id.house_location_tvl, "field 'tvlHouseLocation'", TextViewSpecialTittle.class);
    target.tvlBargainMoney = Utils.findRequiredViewAsType(source, R.id.bargain_money_tvl, "field 'tvlBargainMoney'", TextViewSpecialTittle.class);
    target.tvlHousePrice = Utils.findRequiredViewAsType(source, R.id.house_price_tvl, "field 'tvlHousePrice'", TextViewSpecialTittle.class);

    target.llDiscountLayout = Utils.findRequiredViewAsType(source, R.id.line_preferential_info, "field 'llDiscountLayout'", LinearLayout.class);
    //活动优惠
    target.llActivityPreferences = Utils.findRequiredViewAsType(source, R.id.line_activity_preferences, "field 'llActivityPreferences'", LinearLayout.class);
    target.tvTitleStatus = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'tvTitleStatus'", TextView.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.activity_name_tv, "field 'tvActivityName'", TextView.class);
    //特批优惠
    target.llSpecialPreference = Utils.findRequiredViewAsType(source, R.id.line_special_preference, "field 'llSpecialPreference'", LinearLayout.class);
    target.gridApplyPic = Utils.findRequiredViewAsType(source, R.id.grid_apply_pic, "field 'gridApplyPic'", MyGridView.class);
    target.tvDiscountContent = Utils.findRequiredViewAsType(source, R.id.activity_discount_content_tv, "field 'tvDiscountContent'", TextView.class);
    target.tvTePiReturnMoney = Utils.findRequiredViewAsType(source, R.id.tepi_discount_return_money_tv, "field 'tvTePiReturnMoney'", TextView.class);
    //渠道优惠
    target.llChannelPreference = Utils.findRequiredViewAsType(source, R.id.line_channel_preference, "field 'llChannelPreference'", LinearLayout.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.channel_discount_name_tv, "field 'tvChannelName'", TextView.class);
    target.tvChannelContent = Utils.findRequiredViewAsType(source, R.id.channel_deal_content_tv, "field 'tvChannelContent'", TextView.class);
    target.tvChannelDiscountMoney = Utils.findRequiredViewAsType(source, R.id.channel_discount_moneys_tv, "field 'tvChannelDiscountMoney'", TextView.class);
    // Fetches the plain view first so the same instance can be cast into the field and also
    // receive the click listener; the description names both the field and the method for the
    // error message.
    tvCheckVoucherView = Utils.findRequiredView(source, R.id.channel_deal_check_tv, "field 'tvCheckVoucher' and method 'onViewClicked'");
    target.tvCheckVoucher = Utils.castView(tvCheckVoucherView, R.id.channel_deal_check_tv, "field 'tvCheckVoucher'", TextView.class);
    // The listener captures the final target, so it reaches the activity until unbind removes it.
    tvCheckVoucherView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.llChannelMoneyLayout = Utils.findRequiredViewAsType(source, R.id.channel_money_layout, "field 'llChannelMoneyLayout'", LinearLayout.class);
    //增值服务
    target.lineDiscountList = Utils.findRequiredViewAsType(source, R.id.line_discount_list, "field 'lineDiscountList'", LinearLayout.class);
    target.tvTittleName = Utils.findRequiredViewAsType(source, R.id.tv_tittle_name, "field 'tvTittleName'", TextView.class);
    target.tvTittleState = Utils.findRequiredViewAsType(source, R.id.tv_tittle_state, "field 'tvTittleState'", TextView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_money_num, "field 'tvMoneyNum'", TextView.class);
    target.lineServiceInfo = Utils.findRequiredViewAsType(source, R.id.line_service_info, "field 'lineServiceInfo'", LinearLayout.class);
    target.lineServiceMessage = Utils.findRequiredViewAsType(source, R.id.line_service_message, "field 'lineServiceMessage'", LinearLayout.class);
    target.tvGiveName = Utils.findRequiredViewAsType(source, R.id.tv_give_name, "field 'tvGiveName'", TextView.class);
    target.tvGiveNum = Utils.findRequiredViewAsType(source, R.id.tv_give_num, "field 'tvGiveNum'", TextView.class);
    target.lineOrderName = Utils.findRequiredViewAsType(source, R.id.line_order_name, "field 'lineOrderName'", LinearLayout.class);
    //渠道保护
    target.tvChannelCode = Utils.findRequiredViewAsType(source, R.id.channel_protocol_number_tv, "field 'tvChannelCode'", TextView.class);
    target.tvChannelSelfName = Utils.findRequiredViewAsType(source, R.id.channel_self_name_tv, "field 'tvChannelSelfName'", TextView.class);
    target.tvChannelDiscount = Utils.findRequiredViewAsType(source, R.id.channel_discount_tv, "field 'tvChannelDiscount'", TextView.class);
    tvChannelCheckVoucherView = Utils.findRequiredView(source, R.id.channel_protocol_number_check_tv, "field 'tvChannelCheckVoucher' and method 'onViewClicked'");
    target.tvChannelCheckVoucher = Utils.castView(tvChannelCheckVoucherView, R.id.channel_protocol_number_check_tv, "field 'tvChannelCheckVoucher'", TextView.class);
    // Routes to the same onViewClicked as the voucher view above, and no view is passed, so the
    // target cannot tell from the call which of the two was tapped.
    tvChannelCheckVoucherView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });

    target.svDiscountLayout = Utils.findRequiredViewAsType(source, R.id.discount_layout_ll, "field 'svDiscountLayout'", ScrollView.class);
    target.etComments = Utils.findRequiredViewAsType(source, R.id.add_comment_et, "field 'etComments'", EditText.class);

    target.tvTipMessage = Utils.findRequiredViewAsType(source, R.id.tv_tip_message, "field 'tvTipMessage'", TextView.class);
    // This view only carries a handler and is stored on no target field, so it is looked up
    // without a cast.
    returnTvView = Utils.findRequiredView(source, R.id.return_tv, "method 'onReturnClick'");
    returnTvView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onReturnClick();
      }
    });
    agreeTvView = Utils.findRequiredView(source, R.id.agree_tv, "method 'onAgreeClick'");
    agreeTvView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onAgreeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveDiscountActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer holds the activity once
    // unbind returns.
    this.target = null;

    target.mTopBar = null;
    target.tvlOrderNumber = null;
    target.tvlCustomer = null;
    target.tvlPassport = null;
    target.tvlHouseLocation = null;
    target.tvlBargainMoney = null;
    target.tvlHousePrice = null;

    target.llDiscountLayout = null;
    target.llActivityPreferences = null;
    target.tvTitleStatus = null;
    target.tvActivityName = null;
    target.llSpecialPreference = null;
    target.gridApplyPic = null;
    target.tvDiscountContent = null;
    target.tvTePiReturnMoney = null;
    target.llChannelPreference = null;
    target.tvChannelName = null;
    target.tvChannelContent = null;
    target.tvChannelDiscountMoney = null;
    target.tvCheckVoucher = null;
    target.llChannelMoneyLayout = null;
    target.lineDiscountList = null;
    target.tvTittleName = null;
    target.tvTittleState = null;
    target.tvServiceName = null;
    target.tvOrderName = null;
    target.tvOrderNo = null;
    target.tvMoneyNum = null;
    target.lineServiceInfo = null;
    target.lineServiceMessage = null;
    target.tvGiveName = null;
    target.tvGiveNum = null;
    target.lineOrderName = null;
    target.tvChannelCode = null;
    target.tvChannelSelfName = null;
    target.tvChannelDiscount = null;
    target.tvChannelCheckVoucher = null;
    target.svDiscountLayout = null;
    target.etComments = null;

    target.tvTipMessage = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, reachable after unbind.
    tvCheckVoucherView.setOnClickListener(null);
    tvCheckVoucherView = null;
    tvChannelCheckVoucherView.setOnClickListener(null);
    tvChannelCheckVoucherView = null;
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    agreeTvView.setOnClickListener(null);
    agreeTvView = null;
  }
}
