/*
 * ButterKnife binding for MakeHouseOrderActivity. The constructor looks up each annotated view by
 * id in the given root and writes it into the activity's fields. It also attaches debounced click
 * listeners that call selectCustomer, selectOrderMode, selectMoneyType, selectMoneyType2 and
 * selectHouseType. unbind reverses this once: it nulls every field, detaches the five listeners
 * and drops the target. A second call throws.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MakeHouseOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MakeHouseOrderActivity target;

  /**
   * Only views that received a click listener are kept, so that unbind can detach them. Plain
   * field bindings need no such reference.
   */
  private View viewCustomerSelect;

  private View viewOrderModeSelect;

  private View viewMoneyType;

  private View viewMoneyType2;

  private View viewHouseType;

  @UiThread
  public MakeHouseOrderActivity_ViewBinding(MakeHouseOrderActivity target) {
    // Uses the window's decor view as the search root. The activity's content must already be set,
    // or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeHouseOrderActivity_ViewBinding(final MakeHouseOrderActivity target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target, so one lookup serves the field
    // and the listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // the wrong class. The quoted description names the field in that message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.make_order_back_iv, "field 'ivBack'", ImageView.class);
    target.tvMakeOrderName = Utils.findRequiredViewAsType(source, R.id.make_order_name_tv, "field 'tvMakeOrderName'", TextView.class);
    target.layoutStep1 = Utils.findRequiredViewAsType(source, R.id.make_house_order_step1_layout, "field 'layoutStep1'", LinearLayout.class);
    target.layoutStep2 = Utils.findRequiredViewAsType(source, R.id.make_house_order_step2_layout, "field 'layoutStep2'", LinearLayout.class);
    target.layoutStep3 = Utils.findRequiredViewAsType(source, R.id.make_house_order_step3_layout, "field 'layoutStep3'", LinearLayout.class);
    target.layoutStep4 = Utils.findRequiredViewAsType(source, R.id.make_house_order_step4_layout, "field 'layoutStep4'", LinearLayout.class);
    target.ivStep1 = Utils.findRequiredViewAsType(source, R.id.make_house_order_step1_iv, "field 'ivStep1'", ImageView.class);
    target.ivStep2 = Utils.findRequiredViewAsType(source, R.id.make_house_order_step2_iv, "field 'ivStep2'", ImageView.class);
    target.ivStep3 = Utils.findRequiredViewAsType(source, R.id.make_house_order_step3_iv, "field 'ivStep3'", ImageView.class);
    target.tvStep2Line = Utils.findRequiredViewAsType(source, R.id.make_house_order_step2_line_tv, "field 'tvStep2Line'", TextView.class);
    target.tvStep3Line = Utils.findRequiredViewAsType(source, R.id.make_house_order_step3_line_tv, "field 'tvStep3Line'", TextView.class);
    target.tvStep1Info = Utils.findRequiredViewAsType(source, R.id.make_house_order_step1_info_tv, "field 'tvStep1Info'", TextView.class);
    target.tvStep2Info = Utils.findRequiredViewAsType(source, R.id.make_house_order_step2_info_tv, "field 'tvStep2Info'", TextView.class);
    target.tvStep3Info = Utils.findRequiredViewAsType(source, R.id.make_house_order_step3_info_tv, "field 'tvStep3Info'", TextView.class);
    // Found once as a plain View, then cast for the field. The same view gets the listener, so a
    // wrong type fails here before any listener is set.
    view = Utils.findRequiredView(source, R.id.step1_customer_select_rl, "field 'rlCustomerSelect' and method 'selectCustomer'");
    target.rlCustomerSelect = Utils.castView(view, R.id.step1_customer_select_rl, "field 'rlCustomerSelect'", RelativeLayout.class);
    viewCustomerSelect = view;
    // The debouncing listener ignores further clicks on any debouncing listener until the main
    // thread re-enables them, so a fast double tap calls selectCustomer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCustomer();
      }
    });
    target.tvCustomerSelect = Utils.findRequiredViewAsType(source, R.id.customer_select_tv, "field 'tvCustomerSelect'", TextView.class);
    // Held as a generic ViewGroup, so any container type in the layout satisfies the cast.
    target.viewContainer = Utils.findRequiredViewAsType(source, R.id.view_container, "field 'viewContainer'", ViewGroup.class);
    target.tvAddFamily = Utils.findRequiredViewAsType(source, R.id.add_family_tv, "field 'tvAddFamily'", TextView.class);
    target.tvNextStep1 = Utils.findRequiredViewAsType(source, R.id.next_step1_tv, "field 'tvNextStep1'", TextView.class);
    target.svCustomer = Utils.findRequiredViewAsType(source, R.id.customer_family_sv, "field 'svCustomer'", ScrollView.class);
    target.svMode = Utils.findRequiredViewAsType(source, R.id.order_mode_sv, "field 'svMode'", ScrollView.class);
    // Same pattern as the customer selector: field binding plus a debounced call to
    // selectOrderMode.
    view = Utils.findRequiredView(source, R.id.order_mode_select_rl, "field 'rlOrderModeSelect' and method 'selectOrderMode'");
    target.rlOrderModeSelect = Utils.castView(view, R.id.order_mode_select_rl, "field 'rlOrderModeSelect'", RelativeLayout.class);
    viewOrderModeSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectOrderMode();
      }
    });
    target.tvOrderModeSelect = Utils.findRequiredViewAsType(source, R.id.order_mode_select_tv, "field 'tvOrderModeSelect'", TextView.class);
    // Bound as fields only. No click handling for the reserve-time, money-to and counselor rows is
    // attached here.
    target.rlReserveTimeSelect = Utils.findRequiredViewAsType(source, R.id.reserve_time_select_rl, "field 'rlReserveTimeSelect'", RelativeLayout.class);
    target.tvReserveTimeSelect = Utils.findRequiredViewAsType(source, R.id.reserve_time_select_tv, "field 'tvReserveTimeSelect'", TextView.class);
    target.llMoneySelect = Utils.findRequiredViewAsType(source, R.id.money_to_select_ll, "field 'llMoneySelect'", LinearLayout.class);
    target.rlMoneyToSelect = Utils.findRequiredViewAsType(source, R.id.money_to_select_rl, "field 'rlMoneyToSelect'", RelativeLayout.class);
    target.tvMoneyToSelect = Utils.findRequiredViewAsType(source, R.id.money_to_select_tv, "field 'tvMoneyToSelect'", TextView.class);
    target.rlCounselorAssistantSelect = Utils.findRequiredViewAsType(source, R.id.counselor_assistant_select_rl, "field 'rlCounselorAssistantSelect'", RelativeLayout.class);
    target.tvCounselorAssistantSelect = Utils.findRequiredViewAsType(source, R.id.counselor_assistant_select_tv, "field 'tvCounselorAssistantSelect'", TextView.class);
    target.etAddComment = Utils.findRequiredViewAsType(source, R.id.add_comment_et, "field 'etAddComment'", EditText.class);
    target.tvNextStep2 = Utils.findRequiredViewAsType(source, R.id.next_step2_tv, "field 'tvNextStep2'", TextView.class);
    target.svHouse = Utils.findRequiredViewAsType(source, R.id.house_sv, "field 'svHouse'", ScrollView.class);
    target.etHouseLocationNumbers = Utils.findRequiredViewAsType(source, R.id.house_location_numbers_et, "field 'etHouseLocationNumbers'", EditText.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.house_type_tv, "field 'tvHouseType'", TextView.class);
    target.etOrderMoney = Utils.findRequiredViewAsType(source, R.id.house_order_money_et, "field 'etOrderMoney'", EditText.class);
    target.llOrderMoney = Utils.findRequiredViewAsType(source, R.id.order_money_ll, "field 'llOrderMoney'", LinearLayout.class);
    // The money-type TextView is both a field and a click target, wired to selectMoneyType.
    view = Utils.findRequiredView(source, R.id.money_type, "field 'tvMoneyType' and method 'selectMoneyType'");
    target.tvMoneyType = Utils.castView(view, R.id.money_type, "field 'tvMoneyType'", TextView.class);
    viewMoneyType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMoneyType();
      }
    });
    target.etOrderPrice = Utils.findRequiredViewAsType(source, R.id.house_order_price_et, "field 'etOrderPrice'", EditText.class);
    // The second money-type view gets its own listener and method, selectMoneyType2, independent
    // of the first.
    view = Utils.findRequiredView(source, R.id.money_type2, "field 'tvMoneyType2' and method 'selectMoneyType2'");
    target.tvMoneyType2 = Utils.castView(view, R.id.money_type2, "field 'tvMoneyType2'", TextView.class);
    viewMoneyType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMoneyType2();
      }
    });
    // Bound as a field only; its adapter and layout manager are not set here.
    target.rvPaymentVoucher = Utils.findRequiredViewAsType(source, R.id.payment_voucher_rv, "field 'rvPaymentVoucher'", RecyclerView.class);
    target.tvNextStep3 = Utils.findRequiredViewAsType(source, R.id.next_step3_tv, "field 'tvNextStep3'", TextView.class);
    // The finance, manager and final-success rows, their dividers and the submit-result texts are
    // bound as fields with no listeners.
    target.llFinanceConfirm = Utils.findRequiredViewAsType(source, R.id.finance_confirm_ll, "field 'llFinanceConfirm'", LinearLayout.class);
    target.tvFinanceConfirm = Utils.findRequiredViewAsType(source, R.id.finance_confirm_order_tv, "field 'tvFinanceConfirm'", TextView.class);
    target.llFinanceDivider = Utils.findRequiredViewAsType(source, R.id.finance_divider_ll, "field 'llFinanceDivider'", LinearLayout.class);
    target.llManagerConfirm = Utils.findRequiredViewAsType(source, R.id.manager_confirm_ll, "field 'llManagerConfirm'", LinearLayout.class);
    target.tvManagerConfirm = Utils.findRequiredViewAsType(source, R.id.manager_confirm_order_tv, "field 'tvManagerConfirm'", TextView.class);
    target.llManagerDivider = Utils.findRequiredViewAsType(source, R.id.manager_divider_line, "field 'llManagerDivider'", LinearLayout.class);
    target.llFinalSuccess = Utils.findRequiredViewAsType(source, R.id.final_success_ll, "field 'llFinalSuccess'", LinearLayout.class);
    target.tvFinalSuccess = Utils.findRequiredViewAsType(source, R.id.final_success_order_tv, "field 'tvFinalSuccess'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.submit_result_customer_name_tv, "field 'tvCustomerName'", TextView.class);
    target.tvSubmitResultTitle = Utils.findRequiredViewAsType(source, R.id.submit_result_title, "field 'tvSubmitResultTitle'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.submit_result_project_name_tv, "field 'tvProjectName'", TextView.class);
    target.tvHouseLocationNumber = Utils.findRequiredViewAsType(source, R.id.submit_result_house_location_number_tv, "field 'tvHouseLocationNumber'", TextView.class);
    target.tvKeyHouseLocationNumber = Utils.findRequiredViewAsType(source, R.id.submit_result_house_location_number_key_tv, "field 'tvKeyHouseLocationNumber'", TextView.class);
    target.tvOrderMode = Utils.findRequiredViewAsType(source, R.id.submit_result_order_mode_tv, "field 'tvOrderMode'", TextView.class);
    target.tvReserveTime = Utils.findRequiredViewAsType(source, R.id.submit_result_reserve_time_tv, "field 'tvReserveTime'", TextView.class);
    target.tvNextStep4 = Utils.findRequiredViewAsType(source, R.id.next_step4_tv, "field 'tvNextStep4'", TextView.class);
    target.tvNextStep5 = Utils.findRequiredViewAsType(source, R.id.next_step5_tv, "field 'tvNextStep5'", TextView.class);
    // The activity's top bar is a QMUITopBar, so the cast fails if the layout uses another class
    // at this id.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBar.class);
    // The house-type row is bound only for its click. No field receives it, so viewHouseType is
    // the only reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.house_type_rl, "method 'selectHouseType'");
    viewHouseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectHouseType();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is cleared before the fields are nulled. Any
    // later call then reaches the exception instead of running again.
    MakeHouseOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views from the activity. Later use then fails with a null
    // reference instead of touching a detached layout.
    target.ivBack = null;
    target.tvMakeOrderName = null;
    target.layoutStep1 = null;
    target.layoutStep2 = null;
    target.layoutStep3 = null;
    target.layoutStep4 = null;
    target.ivStep1 = null;
    target.ivStep2 = null;
    target.ivStep3 = null;
    target.tvStep2Line = null;
    target.tvStep3Line = null;
    target.tvStep1Info = null;
    target.tvStep2Info = null;
    target.tvStep3Info = null;
    target.rlCustomerSelect = null;
    target.tvCustomerSelect = null;
    target.viewContainer = null;
    target.tvAddFamily = null;
    target.tvNextStep1 = null;
    target.svCustomer = null;
    target.svMode = null;
    target.rlOrderModeSelect = null;
    target.tvOrderModeSelect = null;
    target.rlReserveTimeSelect = null;
    target.tvReserveTimeSelect = null;
    target.llMoneySelect = null;
    target.rlMoneyToSelect = null;
    target.tvMoneyToSelect = null;
    target.rlCounselorAssistantSelect = null;
    target.tvCounselorAssistantSelect = null;
    target.etAddComment = null;
    target.tvNextStep2 = null;
    target.svHouse = null;
    target.etHouseLocationNumbers = null;
    target.tvHouseType = null;
    target.etOrderMoney = null;
    target.llOrderMoney = null;
    target.tvMoneyType = null;
    target.etOrderPrice = null;
    target.tvMoneyType2 = null;
    target.rvPaymentVoucher = null;
    target.tvNextStep3 = null;
    target.llFinanceConfirm = null;
    target.tvFinanceConfirm = null;
    target.llFinanceDivider = null;
    target.llManagerConfirm = null;
    target.tvManagerConfirm = null;
    target.llManagerDivider = null;
    target.llFinalSuccess = null;
    target.tvFinalSuccess = null;
    target.tvCustomerName = null;
    target.tvSubmitResultTitle = null;
    target.tvProjectName = null;
    target.tvHouseLocationNumber = null;
    target.tvKeyHouseLocationNumber = null;
    target.tvOrderMode = null;
    target.tvReserveTime = null;
    target.tvNextStep4 = null;
    target.tvNextStep5 = null;
    target.topBar = null;

    // Detaching the listeners drops the anonymous classes, which capture target, so the views no
    // longer keep the activity reachable.
    viewCustomerSelect.setOnClickListener(null);
    viewCustomerSelect = null;
    viewOrderModeSelect.setOnClickListener(null);
    viewOrderModeSelect = null;
    viewMoneyType.setOnClickListener(null);
    viewMoneyType = null;
    viewMoneyType2.setOnClickListener(null);
    viewMoneyType2 = null;
    viewHouseType.setOnClickListener(null);
    viewHouseType = null;
  }
}
