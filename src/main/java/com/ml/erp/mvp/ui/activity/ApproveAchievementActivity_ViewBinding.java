/*
 * Binds ApproveAchievementActivity's views to its fields and routes five clickable views to the
 * activity's onViewClicked(View), which receives the clicked view. Lookups start from a root view,
 * the window decor view by default, and each one fails at once if a required view is missing or
 * has the wrong class. Three of the clickable views are also stored in activity fields; return_tv
 * and agree_tv are bound only for clicks. unbind clears every field and detaches all five
 * listeners, and it can run only once per binding.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.MyListView;
import com.ml.erp.mvp.ui.widget.TextViewSpecialTittle;
import com.ml.erp.mvp.ui.widget.TextViewTittle;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ApproveAchievementActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which checks it to reject a second call.
   */
  private ApproveAchievementActivity target;

  /**
   * The five View fields hold the click targets so that unbind can remove their listeners. Each
   * one is assigned just before its listener is set.
   */
  private View view2131296433;

  private View view2131297613;

  private View view2131297669;

  private View view2131297332;

  private View view2131296311;

  @UiThread
  public ApproveAchievementActivity_ViewBinding(ApproveAchievementActivity target) {
    // The decor view is the search root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproveAchievementActivity_ViewBinding(final ApproveAchievementActivity target,
      View source) {
    // The field is stored only for unbind. The listeners use the final target parameter, which
    // they capture directly.
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // missing or the view is not the requested class, so layout changes show up here and not later
    // as a null field.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.orderNumberTvl = Utils.findRequiredViewAsType(source, R.id.order_number_tvl, "field 'orderNumberTvl'", TextViewSpecialTittle.class);
    target.customerTvl = Utils.findRequiredViewAsType(source, R.id.customer_tvl, "field 'customerTvl'", TextViewSpecialTittle.class);
    target.passportTvl = Utils.findRequiredViewAsType(source, R.id.passport_tvl, "field 'passportTvl'", TextViewSpecialTittle.class);
    target.houseLocationTvl = Utils.findRequiredViewAsType(source, R.id.house_location_tvl, "field 'houseLocationTvl'", TextViewSpecialTittle.class);
    target.bargainMoneyTvl = Utils.findRequiredViewAsType(source, R.id.bargain_money_tvl, "field 'bargainMoneyTvl'", TextViewSpecialTittle.class);
    target.housePriceTvl = Utils.findRequiredViewAsType(source, R.id.house_price_tvl, "field 'housePriceTvl'", TextViewSpecialTittle.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.activityDiscountCodeTv = Utils.findRequiredViewAsType(source, R.id.activity_discount_code_tv, "field 'activityDiscountCodeTv'", TextView.class);
    target.activityNameTv = Utils.findRequiredViewAsType(source, R.id.activity_name_tv, "field 'activityNameTv'", TextView.class);
    target.activityDiscountContentTv = Utils.findRequiredViewAsType(source, R.id.activity_discount_content_tv, "field 'activityDiscountContentTv'", TextView.class);
    target.lineActivityPreferences = Utils.findRequiredViewAsType(source, R.id.line_activity_preferences, "field 'lineActivityPreferences'", LinearLayout.class);
    target.tvSpecialPreferenceState = Utils.findRequiredViewAsType(source, R.id.tv_special_preference_state, "field 'tvSpecialPreferenceState'", TextView.class);
    target.tepiDiscountReturnMoneyTv = Utils.findRequiredViewAsType(source, R.id.tepi_discount_return_money_tv, "field 'tepiDiscountReturnMoneyTv'", TextView.class);
    target.lineSpecialPreference = Utils.findRequiredViewAsType(source, R.id.line_special_preference, "field 'lineSpecialPreference'", LinearLayout.class);
    target.tvChannelState = Utils.findRequiredViewAsType(source, R.id.tv_channel_state, "field 'tvChannelState'", TextView.class);
    target.channelDiscountNameTv = Utils.findRequiredViewAsType(source, R.id.channel_discount_name_tv, "field 'channelDiscountNameTv'", TextView.class);
    target.channelDealTv = Utils.findRequiredViewAsType(source, R.id.channel_deal_tv, "field 'channelDealTv'", TextView.class);
    target.channelDealContentTv = Utils.findRequiredViewAsType(source, R.id.channel_deal_content_tv, "field 'channelDealContentTv'", TextView.class);
    // For views that need both a field and a listener, the view is found once and then cast. The
    // description names the field and the method, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.channel_deal_check_tv, "field 'channelDealCheckTv' and method 'onViewClicked'");
    target.channelDealCheckTv = Utils.castView(view, R.id.channel_deal_check_tv, "field 'channelDealCheckTv'", TextView.class);
    view2131296433 = view;
    // Every listener in this class passes the clicked view p0 to the same onViewClicked. Any
    // difference between the five targets has to be worked out from p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.channelDiscountMoneysTv = Utils.findRequiredViewAsType(source, R.id.channel_discount_moneys_tv, "field 'channelDiscountMoneysTv'", TextView.class);
    target.lineChannelPreference = Utils.findRequiredViewAsType(source, R.id.line_channel_preference, "field 'lineChannelPreference'", LinearLayout.class);
    target.linePreferentialInfo = Utils.findRequiredViewAsType(source, R.id.line_preferential_info, "field 'linePreferentialInfo'", LinearLayout.class);
    target.gridPayVoucher = Utils.findRequiredViewAsType(source, R.id.grid_pay_voucher, "field 'gridPayVoucher'", RecyclerView.class);
    target.rvDistributeMoney = Utils.findRequiredViewAsType(source, R.id.rv_distribute_money, "field 'rvDistributeMoney'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_persion, "field 'tvAddPersion' and method 'onViewClicked'");
    target.tvAddPersion = Utils.castView(view, R.id.tv_add_persion, "field 'tvAddPersion'", TextView.class);
    view2131297613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addCommentEt = Utils.findRequiredViewAsType(source, R.id.add_comment_et, "field 'addCommentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_history_info, "field 'tvHistoryInfo' and method 'onViewClicked'");
    // castView checks this view against TextViewTittle, not plain TextView, so the activity field
    // must be able to hold that type.
    target.tvHistoryInfo = Utils.castView(view, R.id.tv_history_info, "field 'tvHistoryInfo'", TextViewTittle.class);
    view2131297669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderHistoryList = Utils.findRequiredViewAsType(source, R.id.order_history_list, "field 'orderHistoryList'", MyListView.class);
    target.svApproveContent = Utils.findRequiredViewAsType(source, R.id.approve_content_sv, "field 'svApproveContent'", ScrollView.class);
    // return_tv and agree_tv get a listener but no field. Their description therefore names only
    // the method, and no activity field refers to them.
    view = Utils.findRequiredView(source, R.id.return_tv, "method 'onViewClicked'");
    view2131297332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_tv, "method 'onViewClicked'");
    view2131296311 = view;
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
    ApproveAchievementActivity target = this.target;
    // this.target is set to null on the next line, so a repeated unbind on the same binding throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to its views. Activity code that uses these fields after
    // unbind sees null.
    target.mTopBar = null;
    target.orderNumberTvl = null;
    target.customerTvl = null;
    target.passportTvl = null;
    target.houseLocationTvl = null;
    target.bargainMoneyTvl = null;
    target.housePriceTvl = null;
    target.itemTitle = null;
    target.activityDiscountCodeTv = null;
    target.activityNameTv = null;
    target.activityDiscountContentTv = null;
    target.lineActivityPreferences = null;
    target.tvSpecialPreferenceState = null;
    target.tepiDiscountReturnMoneyTv = null;
    target.lineSpecialPreference = null;
    target.tvChannelState = null;
    target.channelDiscountNameTv = null;
    target.channelDealTv = null;
    target.channelDealContentTv = null;
    target.channelDealCheckTv = null;
    target.channelDiscountMoneysTv = null;
    target.lineChannelPreference = null;
    target.linePreferentialInfo = null;
    target.gridPayVoucher = null;
    target.rvDistributeMoney = null;
    target.tvAddPersion = null;
    target.addCommentEt = null;
    target.tvHistoryInfo = null;
    target.orderHistoryList = null;
    target.svApproveContent = null;

    // Each listener holds the activity, so all five are removed through the stored views before
    // those references are cleared.
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
    view2131297613.setOnClickListener(null);
    view2131297613 = null;
    view2131297669.setOnClickListener(null);
    view2131297669 = null;
    view2131297332.setOnClickListener(null);
    view2131297332 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
  }
}
