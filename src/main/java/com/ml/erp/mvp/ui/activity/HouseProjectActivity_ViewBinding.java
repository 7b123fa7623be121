/*
 * Connects a HouseProjectActivity to its layout with Butter Knife. The constructor looks up each
 * required view by id, casts it and stores it in the activity's fields, and attaches debounced
 * click listeners to eight containers. Seven of them forward to onViewClicked with the clicked
 * view, so the activity tells them apart by the view it receives, and the filter container calls
 * initMoreSearch instead. The binding keeps its own references to the clickable views so that
 * unbind can detach their listeners after clearing the activity's fields. unbind may run once, and
 * the nulled target marks that state.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class HouseProjectActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here. unbind sets it to null so that a second unbind call can
   * be detected.
   */
  private HouseProjectActivity target;

  /**
   * Each of these receives a listener in the constructor and has it removed in unbind.
   * rlFiltrateView has no matching activity field, so this is the only reference to that view.
   */
  private View rlHouseCountryView;
  private View rlTradeShowView;
  private View rlCompanyQualificationView;
  private View rlRealEstateView;
  private View rlSortContentView;
  private View rlProjectTypeView;
  private View rlAveragePriceView;
  private View rlFiltrateView;

  @UiThread
  public HouseProjectActivity_ViewBinding(HouseProjectActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window. The layout must already be in the window, otherwise a required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseProjectActivity_ViewBinding(final HouseProjectActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the uncast view long enough to cast it into the
    // activity field, keep it here and attach a listener.
    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text only names the field in that error message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.llTitlebarLayout = Utils.findRequiredViewAsType(source, R.id.ll_titlebar_layout, "field 'llTitlebarLayout'", LinearLayout.class);
    target.tvHouseCountry = Utils.findRequiredViewAsType(source, R.id.tv_house_country, "field 'tvHouseCountry'", TextView.class);
    target.ivHouseCountry = Utils.findRequiredViewAsType(source, R.id.iv_house_country, "field 'ivHouseCountry'", ImageView.class);
    // For clickable containers the view is looked up once and then cast separately, so the same
    // object is both the activity field and the listener's host.
    view = Utils.findRequiredView(source, R.id.rl_house_country, "field 'rlHouseCountry' and method 'onViewClicked'");
    target.rlHouseCountry = Utils.castView(view, R.id.rl_house_country, "field 'rlHouseCountry'", RelativeLayout.class);
    rlHouseCountryView = view;
    // DebouncingOnClickListener ignores clicks until a reset posted to the view's queue runs, so a
    // rapid second tap on this or any other debounced view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked container, so the shared handler can tell which of the seven
        // containers fired by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTradeShow = Utils.findRequiredViewAsType(source, R.id.tv_trade_show, "field 'tvTradeShow'", TextView.class);
    target.ivTradeShow = Utils.findRequiredViewAsType(source, R.id.iv_trade_show, "field 'ivTradeShow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_trade_show, "field 'rlTradeShow' and method 'onViewClicked'");
    target.rlTradeShow = Utils.castView(view, R.id.rl_trade_show, "field 'rlTradeShow'", RelativeLayout.class);
    rlTradeShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompanyQualification = Utils.findRequiredViewAsType(source, R.id.tv_company_qualification, "field 'tvCompanyQualification'", TextView.class);
    target.ivCompanyQualification = Utils.findRequiredViewAsType(source, R.id.iv_company_qualification, "field 'ivCompanyQualification'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_company_qualification, "field 'rlCompanyQualification' and method 'onViewClicked'");
    target.rlCompanyQualification = Utils.castView(view, R.id.rl_company_qualification, "field 'rlCompanyQualification'", RelativeLayout.class);
    rlCompanyQualificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlRealEstate is bound before its text and icon, unlike the other groups. Each lookup stands
    // alone, so the order has no effect.
    view = Utils.findRequiredView(source, R.id.rl_real_estate, "field 'rlRealEstate' and method 'onViewClicked'");
    target.rlRealEstate = Utils.castView(view, R.id.rl_real_estate, "field 'rlRealEstate'", RelativeLayout.class);
    rlRealEstateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRealEstate = Utils.findRequiredViewAsType(source, R.id.tv_real_estate, "field 'tvRealEstate'", TextView.class);
    target.ivRealEstate = Utils.findRequiredViewAsType(source, R.id.iv_real_estate, "field 'ivRealEstate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sort_content, "field 'rlSortContent' and method 'onViewClicked'");
    target.rlSortContent = Utils.castView(view, R.id.rl_sort_content, "field 'rlSortContent'", RelativeLayout.class);
    rlSortContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSortContent = Utils.findRequiredViewAsType(source, R.id.tv_sort_content, "field 'tvSortContent'", TextView.class);
    target.ivSortContent = Utils.findRequiredViewAsType(source, R.id.iv_sort_content, "field 'ivSortContent'", ImageView.class);
    // The project-type text and icon are looked up before their container. As above, the order has
    // no effect.
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tvProjectType'", TextView.class);
    target.ivProjectType = Utils.findRequiredViewAsType(source, R.id.iv_project_type, "field 'ivProjectType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_project_type, "field 'rlProjectType' and method 'onViewClicked'");
    target.rlProjectType = Utils.castView(view, R.id.rl_project_type, "field 'rlProjectType'", RelativeLayout.class);
    rlProjectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAveragePrice = Utils.findRequiredViewAsType(source, R.id.tv_average_price, "field 'tvAveragePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_average_price, "field 'rlAveragePrice' and method 'onViewClicked'");
    target.rlAveragePrice = Utils.castView(view, R.id.rl_average_price, "field 'rlAveragePrice'", RelativeLayout.class);
    rlAveragePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHouseInfo = Utils.findRequiredViewAsType(source, R.id.rv_house_info, "field 'rvHouseInfo'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.customerAllBgNoData = Utils.findRequiredViewAsType(source, R.id.customer_all_bg_no_data, "field 'customerAllBgNoData'", ImageView.class);
    target.ivAveragePrice = Utils.findRequiredViewAsType(source, R.id.iv_average_price, "field 'ivAveragePrice'", ImageView.class);
    // The field name rvHouseQuick differs from its id house_quick_rv, and only the id decides
    // which view is found.
    target.rvHouseQuick = Utils.findRequiredViewAsType(source, R.id.house_quick_rv, "field 'rvHouseQuick'", RecyclerView.class);
    target.tvFiltrate = Utils.findRequiredViewAsType(source, R.id.tv_filtrate, "field 'tvFiltrate'", TextView.class);
    // The filter container binds a method only, so the view is kept just in rlFiltrateView and the
    // activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.rl_filtrate, "method 'initMoreSearch'");
    rlFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls initMoreSearch with no argument, since it serves this single view.
        target.initMoreSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before clearing this.target, so the activity's fields can still be reset
    // after the binding stops pointing at it.
    HouseProjectActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even while the activity
    // object is still referenced.
    target.topbar = null;
    target.llTitlebarLayout = null;
    target.tvHouseCountry = null;
    target.ivHouseCountry = null;
    target.rlHouseCountry = null;
    target.tvTradeShow = null;
    target.ivTradeShow = null;
    target.rlTradeShow = null;
    target.tvCompanyQualification = null;
    target.ivCompanyQualification = null;
    target.rlCompanyQualification = null;
    target.rlRealEstate = null;
    target.tvRealEstate = null;
    target.ivRealEstate = null;
    target.rlSortContent = null;
    target.tvSortContent = null;
    target.ivSortContent = null;
    target.tvProjectType = null;
    target.ivProjectType = null;
    target.rlProjectType = null;
    target.tvAveragePrice = null;
    target.rlAveragePrice = null;
    target.rvHouseInfo = null;
    target.swipeRefreshLayout = null;
    target.customerAllBgNoData = null;
    target.ivAveragePrice = null;
    target.rvHouseQuick = null;
    target.tvFiltrate = null;

    // Each listener captures the activity through target, so removing it breaks the link from view
    // to activity.
    rlHouseCountryView.setOnClickListener(null);
    rlHouseCountryView = null;
    rlTradeShowView.setOnClickListener(null);
    rlTradeShowView = null;
    rlCompanyQualificationView.setOnClickListener(null);
    rlCompanyQualificationView = null;
    rlRealEstateView.setOnClickListener(null);
    rlRealEstateView = null;
    rlSortContentView.setOnClickListener(null);
    rlSortContentView = null;
    rlProjectTypeView.setOnClickListener(null);
    rlProjectTypeView = null;
    rlAveragePriceView.setOnClickListener(null);
    rlAveragePriceView = null;
    rlFiltrateView.setOnClickListener(null);
    rlFiltrateView = null;
  }
}
