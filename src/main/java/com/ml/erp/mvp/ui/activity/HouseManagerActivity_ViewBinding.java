/*
 * Binds HouseManagerActivity to its layout. The constructor resolves every required view by id,
 * assigns typed references into the activity's fields, and routes clicks from thirteen views to
 * the activity's single onViewClicked(View) handler. Four of the clickable rows are also activity
 * fields, and the other nine exist here only as listener targets. Each clickable view is held in
 * this class, so unbind can first null all activity fields and then detach every listener. All
 * views must already be present under the source root at construction, and unbind may run only
 * once.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.app.utils.FlowLayout;
import com.ml.erp.mvp.ui.widget.CircleImageView;
import com.ml.erp.mvp.ui.widget.PullToLoadMore;
import com.ml.erp.mvp.ui.widget.TextViewTittle;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.zhouwei.mzbanner.MZBannerView;

public class HouseManagerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a repeated unbind is detected.
   */
  private HouseManagerActivity target;

  /**
   * References to clickable views are kept only so unbind can clear their listeners, and nothing
   * else in this class reads them.
   */
  private View lineDownPaymentView;

  private View lineExamineHouseView;

  private View lineExamineVideoView;

  private View lineSetMultiplierView;

  /**
   * From here down, the views have no field on the activity, so these references are the only way
   * unbind can reach them.
   */
  private View lineBackView;

  private View lineShareView;

  private View lineSettingView;

  private View lineProjectGroupView;

  private View lineDevelopersView;

  private View lineProductBgView;

  private View tvViewVoucherView;

  private View lineTextImageView;

  private View lineBrochureView;

  @UiThread
  public HouseManagerActivity_ViewBinding(HouseManagerActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Touches views and sets listeners directly, hence the main-thread requirement. Every id is
   * searched under source.
   */
  @UiThread
  public HouseManagerActivity_ViewBinding(final HouseManagerActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException quoting its description when the id is
    // missing or the view has the wrong class. The first failure ends the constructor, leaving set
    // only the fields assigned before it, with no listeners after that point attached.
    target.houseTypeFlow = Utils.findRequiredViewAsType(source, R.id.house_type_flow, "field 'houseTypeFlow'", FlowLayout.class);
    target.projectDetailTabSegment = Utils.findRequiredViewAsType(source, R.id.project_detail_tabSegment, "field 'projectDetailTabSegment'", QMUITabSegment.class);
    // The field name does not follow the id here, and the error description uses the field name,
    // so a failure mentions mViewPager rather than the id.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.project_detail_contentViewPager, "field 'mViewPager'", ViewPager.class);
    target.mzViewPager = Utils.findRequiredViewAsType(source, R.id.mz_viewPager, "field 'mzViewPager'", MZBannerView.class);
    target.rvPersonnel = Utils.findRequiredViewAsType(source, R.id.rv_personnel, "field 'rvPersonnel'", RecyclerView.class);
    target.tvShelfState = Utils.findRequiredViewAsType(source, R.id.tv_shelf_state, "field 'tvShelfState'", TextView.class);
    target.tvSalesStatus = Utils.findRequiredViewAsType(source, R.id.tv_sales_status, "field 'tvSalesStatus'", TextView.class);
    target.imageHotHouse = Utils.findRequiredViewAsType(source, R.id.image_hot_house, "field 'imageHotHouse'", ImageView.class);
    target.statusBarLl = Utils.findRequiredViewAsType(source, R.id.status_bar_ll, "field 'statusBarLl'", LinearLayout.class);
    target.houseProjectName = Utils.findRequiredViewAsType(source, R.id.house_project_name, "field 'houseProjectName'", TextView.class);
    target.ptlm = Utils.findRequiredViewAsType(source, R.id.ptlm, "field 'ptlm'", PullToLoadMore.class);
    // The cast accepts TextViewTittle or any subclass, so the layout must declare that widget for
    // this id; the same holds for lineHistoryInfo and tvRelevantPersonnel.
    target.layoutDevelopersInfo = Utils.findRequiredViewAsType(source, R.id.layout_developers_info, "field 'layoutDevelopersInfo'", TextViewTittle.class);
    target.imageWatchlistStatus = Utils.findRequiredViewAsType(source, R.id.image_watchlist_status, "field 'imageWatchlistStatus'", ImageView.class);
    target.tvHouseAvgprice = Utils.findRequiredViewAsType(source, R.id.tv_house_avgprice, "field 'tvHouseAvgprice'", TextView.class);
    target.tvHouseDownpayment = Utils.findRequiredViewAsType(source, R.id.tv_house_downpayment, "field 'tvHouseDownpayment'", TextView.class);
    target.tvHouseGrowrate = Utils.findRequiredViewAsType(source, R.id.tv_house_growrate, "field 'tvHouseGrowrate'", TextView.class);
    target.tvHouseAvgrentRate = Utils.findRequiredViewAsType(source, R.id.tv_house_avgrentRate, "field 'tvHouseAvgrentRate'", TextView.class);
    View view;
    // Views that are both fields and click targets are found untyped first and cast for the field.
    // The untyped reference is kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.line_down_payment, "field 'lineDownPayment' and method 'onViewClicked'");
    target.lineDownPayment = Utils.castView(view, R.id.line_down_payment, "field 'lineDownPayment'", LinearLayout.class);
    lineDownPaymentView = view;
    // Every listener forwards to the same onViewClicked with the clicked view, so the activity
    // must distinguish the thirteen sources from that argument. The debouncing listener ignores a
    // click that arrives before the previous click has been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_examine_house, "field 'lineExamineHouse' and method 'onViewClicked'");
    target.lineExamineHouse = Utils.castView(view, R.id.line_examine_house, "field 'lineExamineHouse'", LinearLayout.class);
    lineExamineHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_examine_video, "field 'lineExamineVideo' and method 'onViewClicked'");
    target.lineExamineVideo = Utils.castView(view, R.id.line_examine_video, "field 'lineExamineVideo'", LinearLayout.class);
    lineExamineVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_set_multiplier, "field 'lineSetMultiplier' and method 'onViewClicked'");
    target.lineSetMultiplier = Utils.castView(view, R.id.line_set_multiplier, "field 'lineSetMultiplier'", LinearLayout.class);
    lineSetMultiplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are display-only views placed between the click bindings. Their position matters only
    // for which missing id is reported first.
    target.lineButtonInfo = Utils.findRequiredViewAsType(source, R.id.line_button_info, "field 'lineButtonInfo'", LinearLayout.class);
    target.lineHouseStates = Utils.findRequiredViewAsType(source, R.id.line_house_states, "field 'lineHouseStates'", LinearLayout.class);
    target.lineHistoryInfo = Utils.findRequiredViewAsType(source, R.id.line_history_info, "field 'lineHistoryInfo'", TextViewTittle.class);
    target.lineAdressInfo = Utils.findRequiredViewAsType(source, R.id.line_adress_info, "field 'lineAdressInfo'", LinearLayout.class);
    target.imageHouseBg = Utils.findRequiredViewAsType(source, R.id.image_house_bg, "field 'imageHouseBg'", ImageView.class);
    target.tvSetMultiplier = Utils.findRequiredViewAsType(source, R.id.tv_set_multiplier, "field 'tvSetMultiplier'", TextView.class);
    target.imageIconImage = Utils.findRequiredViewAsType(source, R.id.image_icon_image, "field 'imageIconImage'", ImageView.class);
    target.imageIconVideo = Utils.findRequiredViewAsType(source, R.id.image_icon_video, "field 'imageIconVideo'", ImageView.class);
    target.imageIconVr = Utils.findRequiredViewAsType(source, R.id.image_icon_vr, "field 'imageIconVr'", ImageView.class);
    // Bound as a plain View with no cast, so any view class is accepted for this id.
    target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    target.tvRelevantPersonnel = Utils.findRequiredViewAsType(source, R.id.tv_relevant_personnel, "field 'tvRelevantPersonnel'", TextViewTittle.class);
    target.lineHouseAllInfo = Utils.findRequiredViewAsType(source, R.id.line_house_all_info, "field 'lineHouseAllInfo'", LinearLayout.class);
    target.imageAdviserHistory = Utils.findRequiredViewAsType(source, R.id.image_adviser_history, "field 'imageAdviserHistory'", CircleImageView.class);
    target.tvAdviserHistory = Utils.findRequiredViewAsType(source, R.id.tv_adviser_history, "field 'tvAdviserHistory'", TextView.class);
    target.tvHistoryTime = Utils.findRequiredViewAsType(source, R.id.tv_history_time, "field 'tvHistoryTime'", TextView.class);
    target.tvHistoryName = Utils.findRequiredViewAsType(source, R.id.tv_history_name, "field 'tvHistoryName'", TextView.class);
    target.tvHistoryInfo = Utils.findRequiredViewAsType(source, R.id.tv_history_info, "field 'tvHistoryInfo'", TextView.class);
    target.lineHistoryInfomation = Utils.findRequiredViewAsType(source, R.id.line_history_infomation, "field 'lineHistoryInfomation'", LinearLayout.class);
    target.rvDeveloperContacts = Utils.findRequiredViewAsType(source, R.id.rv_developer_contacts, "field 'rvDeveloperContacts'", RecyclerView.class);
    // From here on, the views are click targets only. The description names just the method, and
    // the activity gets no field.
    view = Utils.findRequiredView(source, R.id.line_back, "method 'onViewClicked'");
    lineBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_share, "method 'onViewClicked'");
    lineShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_setting, "method 'onViewClicked'");
    lineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_project_group, "method 'onViewClicked'");
    lineProjectGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_developers, "method 'onViewClicked'");
    lineDevelopersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_product_bg, "method 'onViewClicked'");
    lineProductBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_voucher, "method 'onViewClicked'");
    tvViewVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_text_image, "method 'onViewClicked'");
    lineTextImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last binding, so if any earlier lookup threw, this listener is never attached.
    view = Utils.findRequiredView(source, R.id.line_brochure, "method 'onViewClicked'");
    lineBrochureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Because of CallSuper, an override must call this method, or the views and listeners stay
   * bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    HouseManagerActivity target = this.target;
    // A second call finds target already null and throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer refers to the activity.
    this.target = null;

    // All forty view fields are nulled, including the four that also carry listeners, so the
    // activity keeps no view references after unbinding.
    target.houseTypeFlow = null;
    target.projectDetailTabSegment = null;
    target.mViewPager = null;
    target.mzViewPager = null;
    target.rvPersonnel = null;
    target.tvShelfState = null;
    target.tvSalesStatus = null;
    target.imageHotHouse = null;
    target.statusBarLl = null;
    target.houseProjectName = null;
    target.ptlm = null;
    target.layoutDevelopersInfo = null;
    target.imageWatchlistStatus = null;
    target.tvHouseAvgprice = null;
    target.tvHouseDownpayment = null;
    target.tvHouseGrowrate = null;
    target.tvHouseAvgrentRate = null;
    target.lineDownPayment = null;
    target.lineExamineHouse = null;
    target.lineExamineVideo = null;
    target.lineSetMultiplier = null;
    target.lineButtonInfo = null;
    target.lineHouseStates = null;
    target.lineHistoryInfo = null;
    target.lineAdressInfo = null;
    target.imageHouseBg = null;
    target.tvSetMultiplier = null;
    target.imageIconImage = null;
    target.imageIconVideo = null;
    target.imageIconVr = null;
    target.lineBottom = null;
    target.tvRelevantPersonnel = null;
    target.lineHouseAllInfo = null;
    target.imageAdviserHistory = null;
    target.tvAdviserHistory = null;
    target.tvHistoryTime = null;
    target.tvHistoryName = null;
    target.tvHistoryInfo = null;
    target.lineHistoryInfomation = null;
    target.rvDeveloperContacts = null;

    // Listeners are removed through the stored references because each anonymous listener holds
    // the activity. A view that outlived the activity would otherwise keep it reachable.
    lineDownPaymentView.setOnClickListener(null);
    lineDownPaymentView = null;
    lineExamineHouseView.setOnClickListener(null);
    lineExamineHouseView = null;
    lineExamineVideoView.setOnClickListener(null);
    lineExamineVideoView = null;
    lineSetMultiplierView.setOnClickListener(null);
    lineSetMultiplierView = null;
    // These nine views were never activity fields, so they are released only here.
    lineBackView.setOnClickListener(null);
    lineBackView = null;
    lineShareView.setOnClickListener(null);
    lineShareView = null;
    lineSettingView.setOnClickListener(null);
    lineSettingView = null;
    lineProjectGroupView.setOnClickListener(null);
    lineProjectGroupView = null;
    lineDevelopersView.setOnClickListener(null);
    lineDevelopersView = null;
    lineProductBgView.setOnClickListener(null);
    lineProductBgView = null;
    tvViewVoucherView.setOnClickListener(null);
    tvViewVoucherView = null;
    lineTextImageView.setOnClickListener(null);
    lineTextImageView = null;
    lineBrochureView.setOnClickListener(null);
    lineBrochureView = null;
  }
}
