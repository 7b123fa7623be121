/*
 * Binds the views of a CustomerDetailActivity to its fields and attaches six click handlers, then
 * undoes both in unbind. The constructor looks up each view by resource id under a root view.
 * Utils.findRequiredViewAsType throws when the view is absent or has a different type, so the
 * layout must contain every id listed. Six clickable views are also kept in private fields of this
 * class so unbind can detach their listeners without a second lookup. unbind clears the target
 * reference first, then nulls every bound field and removes the listeners, so a second call throws
 * instead of running twice.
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
import com.ml.erp.mvp.ui.widget.FloatActionButton;
import com.ml.erp.mvp.ui.widget.MyHouseScrollView;
import com.ml.erp.mvp.ui.widget.PullToLoadMore;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CustomerDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is the only marker
   * that the bindings have been cleared.
   */
  private CustomerDetailActivity target;

  /**
   * This field and the five below hold the clickable views tv_hide_info, tv_order_info,
   * line_order_detailed, customer_detail_telephone, customer_detail_mobile1 and
   * customer_detail_mobile2, in that order, so unbind can remove their listeners.
   */
  private View view2131297668;

  private View view2131297698;

  private View view2131297018;

  private View view2131296520;

  private View view2131296515;

  private View view2131296516;

  @UiThread
  public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the whole window is searched; the
    // activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerDetailActivity_ViewBinding(final CustomerDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it must be kept both as a typed field on the target and as a
    // plain View for the listener and the field below.
    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.customerDetailSecond = Utils.findRequiredViewAsType(source, R.id.customer_detail_second, "field 'customerDetailSecond'", LinearLayout.class);
    target.customerDetailFirst = Utils.findRequiredViewAsType(source, R.id.customer_detail_first, "field 'customerDetailFirst'", LinearLayout.class);
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.customer_detail_tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.customer_detail_contentViewPager, "field 'mViewPager'", ViewPager.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.customer_detail_btn, "field 'button'", FloatActionButton.class);
    target.pullUpToLoadMore = Utils.findRequiredViewAsType(source, R.id.ptlm, "field 'pullUpToLoadMore'", PullToLoadMore.class);
    target.recyclerViewAdv = Utils.findRequiredViewAsType(source, R.id.customer_detail_adv_list_recycler_view, "field 'recyclerViewAdv'", RecyclerView.class);
    // Looked up untyped first, because the same view is cast for the field and also stored here to
    // have its listener cleared in unbind.
    view = Utils.findRequiredView(source, R.id.tv_hide_info, "field 'tvHideInfo' and method 'onViewClicked'");
    target.tvHideInfo = Utils.castView(view, R.id.tv_hide_info, "field 'tvHideInfo'", TextView.class);
    view2131297668 = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the single onViewClicked(View) handler can tell tv_hide_info
        // apart from tv_order_info, which uses the same handler.
        target.onViewClicked(p0);
      }
    });
    target.customerDetailCounselor = Utils.findRequiredViewAsType(source, R.id.customer_detail_counselor, "field 'customerDetailCounselor'", TextView.class);
    target.fbtn_call_status = Utils.findRequiredViewAsType(source, R.id.customer_call_status, "field 'fbtn_call_status'", FloatActionButton.class);
    target.more_sv = Utils.findRequiredViewAsType(source, R.id.customer_detail_sv, "field 'more_sv'", MyHouseScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_info, "field 'tvOrderInfo' and method 'onViewClicked'");
    target.tvOrderInfo = Utils.castView(view, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
    view2131297698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.imageHousePhoto = Utils.findRequiredViewAsType(source, R.id.image_house_photo, "field 'imageHousePhoto'", ImageView.class);
    target.imageHouseMarker = Utils.findRequiredViewAsType(source, R.id.image_house_marker, "field 'imageHouseMarker'", ImageView.class);
    target.tvAdressCountry = Utils.findRequiredViewAsType(source, R.id.tv_adress_country, "field 'tvAdressCountry'", TextView.class);
    target.tvAdressProvince = Utils.findRequiredViewAsType(source, R.id.tv_adress_province, "field 'tvAdressProvince'", TextView.class);
    target.tvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'tvHouseInfo'", TextView.class);
    target.tvOrderCustomer = Utils.findRequiredViewAsType(source, R.id.tv_order_customer, "field 'tvOrderCustomer'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.lineOrderInfo = Utils.findRequiredViewAsType(source, R.id.line_order_info, "field 'lineOrderInfo'", LinearLayout.class);
    target.tvOrderWarning = Utils.findRequiredViewAsType(source, R.id.tv_order_warning, "field 'tvOrderWarning'", TextView.class);
    target.rvOrderActionBtns = Utils.findRequiredViewAsType(source, R.id.order_item_rv, "field 'rvOrderActionBtns'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.line_order_detailed, "field 'lineOrderDetailed' and method 'onViewClicked'");
    target.lineOrderDetailed = Utils.castView(view, R.id.line_order_detailed, "field 'lineOrderDetailed'", LinearLayout.class);
    view2131297018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload of onViewClicked, unlike the two views above, which call
        // the overload that takes the view.
        target.onViewClicked();
      }
    });
    target.tvOrderDetails = Utils.findRequiredViewAsType(source, R.id.tv_order_details, "field 'tvOrderDetails'", TextView.class);
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.email_ll, "field 'llEmail'", LinearLayout.class);
    target.tvEmailInfo = Utils.findRequiredViewAsType(source, R.id.tv_email_info, "field 'tvEmailInfo'", TextView.class);
    target.llTelephone = Utils.findRequiredViewAsType(source, R.id.telephone_ll, "field 'llTelephone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.customer_detail_telephone, "field 'customerDetailTelephone' and method 'callTelephone'");
    target.customerDetailTelephone = Utils.castView(view, R.id.customer_detail_telephone, "field 'customerDetailTelephone'", TextView.class);
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each phone number view has its own no-argument handler, so the activity needs no view
        // check to know which number was tapped.
        target.callTelephone();
      }
    });
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.phone_ll, "field 'llPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.customer_detail_mobile1, "field 'customerDetailMobile1' and method 'callMobile1'");
    target.customerDetailMobile1 = Utils.castView(view, R.id.customer_detail_mobile1, "field 'customerDetailMobile1'", TextView.class);
    view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callMobile1();
      }
    });
    target.tvPhoneDivider = Utils.findRequiredViewAsType(source, R.id.phone_divider, "field 'tvPhoneDivider'", TextView.class);
    view = Utils.findRequiredView(source, R.id.customer_detail_mobile2, "field 'customerDetailMobile2' and method 'callMobile2'");
    target.customerDetailMobile2 = Utils.castView(view, R.id.customer_detail_mobile2, "field 'customerDetailMobile2'", TextView.class);
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callMobile2();
      }
    });
    target.llQQ = Utils.findRequiredViewAsType(source, R.id.qq_ll, "field 'llQQ'", LinearLayout.class);
    target.tvQqInfo = Utils.findRequiredViewAsType(source, R.id.tv_qq_info, "field 'tvQqInfo'", TextView.class);
    target.llWechat = Utils.findRequiredViewAsType(source, R.id.wechat_ll, "field 'llWechat'", LinearLayout.class);
    target.tvWeixinInfo = Utils.findRequiredViewAsType(source, R.id.tv_weixin_info, "field 'tvWeixinInfo'", TextView.class);
    target.tvSummaryContent = Utils.findRequiredViewAsType(source, R.id.tv_summary_content, "field 'tvSummaryContent'", TextView.class);
  }

  /**
   * Must run on the same binding only once. It is typically called when the activity is torn down,
   * so the activity no longer holds views that outlive it.
   */
  @Override
  @CallSuper
  public void unbind() {
    CustomerDetailActivity target = this.target;
    // Reading the target into a local before clearing it lets the null check reject a repeated
    // call before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.customerDetailSecond = null;
    target.customerDetailFirst = null;
    target.mTabSegment = null;
    target.mViewPager = null;
    target.button = null;
    target.pullUpToLoadMore = null;
    target.recyclerViewAdv = null;
    target.tvHideInfo = null;
    target.customerDetailCounselor = null;
    target.fbtn_call_status = null;
    target.more_sv = null;
    target.tvOrderInfo = null;
    target.tvHouseName = null;
    target.tvOrderStatus = null;
    target.imageHousePhoto = null;
    target.imageHouseMarker = null;
    target.tvAdressCountry = null;
    target.tvAdressProvince = null;
    target.tvHouseInfo = null;
    target.tvOrderCustomer = null;
    target.tvSaleNum = null;
    target.tvOrderPrice = null;
    target.tvOrderMoney = null;
    target.tvOrderAmount = null;
    target.lineOrderInfo = null;
    target.tvOrderWarning = null;
    target.rvOrderActionBtns = null;
    target.lineOrderDetailed = null;
    target.tvOrderDetails = null;
    target.llEmail = null;
    target.tvEmailInfo = null;
    target.llTelephone = null;
    target.customerDetailTelephone = null;
    target.llPhone = null;
    target.customerDetailMobile1 = null;
    target.tvPhoneDivider = null;
    target.customerDetailMobile2 = null;
    target.llQQ = null;
    target.tvQqInfo = null;
    target.llWechat = null;
    target.tvWeixinInfo = null;
    target.tvSummaryContent = null;

    // Removing the listeners drops the anonymous objects that capture target, so the views no
    // longer keep the activity reachable through them.
    view2131297668.setOnClickListener(null);
    view2131297668 = null;
    view2131297698.setOnClickListener(null);
    view2131297698 = null;
    view2131297018.setOnClickListener(null);
    view2131297018 = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
  }
}
