/*
 * Binds the views of the discount application screen into fields of an ApplyDiscountActivity,
 * wires one click handler, and releases all of them again on unbind. The two-argument constructor
 * looks up each view by id under a source view. ButterKnife's Utils checks that each view exists
 * and has the expected class. The channel-name view is also kept in a field of this binding, so
 * unbind can detach its listener after the activity's fields are cleared. unbind may run once; a
 * second call throws because target has already been cleared.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.ChoiceItem;
import com.ml.erp.mvp.ui.widget.MyGridView;
import com.ml.erp.mvp.ui.widget.TextViewSpecialTittle;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ApplyDiscountActivity_ViewBinding implements Unbinder {
  private ApplyDiscountActivity target;

  /**
   * Kept separately from target.tvChannelName because unbind nulls that field before it needs the
   * view to remove the click listener.
   */
  private View tvChannelNameView;

  @UiThread
  public ApplyDiscountActivity_ViewBinding(ApplyDiscountActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyDiscountActivity_ViewBinding(final ApplyDiscountActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws, naming the field from its description string, when the
    // id is missing under source or the view is not of the given class.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.tvlOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_number_tvl, "field 'tvlOrderNumber'", TextViewSpecialTittle.class);
    target.tvlCustomer = Utils.findRequiredViewAsType(source, R.id.customer_tvl, "field 'tvlCustomer'", TextViewSpecialTittle.class);
    target.tvlPassport = Utils.findRequiredViewAsType(source, R.id.passport_tvl, "field 'tvlPassport'", TextViewSpecialTittle.class);
    target.tvlHouseLocation = Utils.findRequiredViewAsType(source, R.id.house_location_tvl, "field 'tvlHouseLocation'", TextViewSpecialTittle.class);
    target.tvlBargainMoney = Utils.findRequiredViewAsType(source, R.id.bargain_money_tvl, "field 'tvlBargainMoney'", TextViewSpecialTittle.class);
    target.tvlHousePrice = Utils.findRequiredViewAsType(source, R.id.house_price_tvl, "field 'tvlHousePrice'", TextViewSpecialTittle.class);
    target.groupSpecialPreference = Utils.findRequiredViewAsType(source, R.id.group_special_preference, "field 'groupSpecialPreference'", ChoiceItem.class);
    target.lineReturnAmount = Utils.findRequiredViewAsType(source, R.id.line_return_amount, "field 'lineReturnAmount'", LinearLayout.class);
    target.editReturnNum = Utils.findRequiredViewAsType(source, R.id.edit_return_num, "field 'editReturnNum'", EditText.class);
    target.grvApplyPicCertificate = Utils.findRequiredViewAsType(source, R.id.grid_apply_pic, "field 'grvApplyPicCertificate'", MyGridView.class);
    target.groupActivityPreferences = Utils.findRequiredViewAsType(source, R.id.group_activity_preferences, "field 'groupActivityPreferences'", ChoiceItem.class);
    target.llActivityName = Utils.findRequiredViewAsType(source, R.id.activity_name_ll, "field 'llActivityName'", LinearLayout.class);
    target.etActivityName = Utils.findRequiredViewAsType(source, R.id.activity_name_et, "field 'etActivityName'", EditText.class);
    target.llDiscountContent = Utils.findRequiredViewAsType(source, R.id.discount_content_ll, "field 'llDiscountContent'", LinearLayout.class);
    target.etDiscountContent = Utils.findRequiredViewAsType(source, R.id.discount_content_et, "field 'etDiscountContent'", EditText.class);
    target.groupAmountPreferences = Utils.findRequiredViewAsType(source, R.id.group_amount_preferences, "field 'groupAmountPreferences'", ChoiceItem.class);
    target.lineReturnAmountPreferences = Utils.findRequiredViewAsType(source, R.id.line_return_amount_preferences, "field 'lineReturnAmountPreferences'", LinearLayout.class);
    target.editReturnAmount = Utils.findRequiredViewAsType(source, R.id.edit_return_amount, "field 'editReturnAmount'", EditText.class);
    target.groupChannelPreference = Utils.findRequiredViewAsType(source, R.id.group_channel_preference, "field 'groupChannelPreference'", ChoiceItem.class);
    target.linePreferentialAmount = Utils.findRequiredViewAsType(source, R.id.line_preferential_amount, "field 'linePreferentialAmount'", LinearLayout.class);
    target.editDiscountNum = Utils.findRequiredViewAsType(source, R.id.edit_discount_num, "field 'editDiscountNum'", EditText.class);
    target.tvDiscountCurrencyName = Utils.findRequiredViewAsType(source, R.id.tv_discount_currency, "field 'tvDiscountCurrencyName'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit_info, "field 'btnSubmit'", Button.class);
    // Looked up untyped first because this one view backs both a field and a click method; the
    // description names both, so a lookup failure points to either use.
    View view = Utils.findRequiredView(source, R.id.tv_channel_name, "field 'tvChannelName' and method 'onViewClicked'");
    target.tvChannelName = Utils.castView(view, R.id.tv_channel_name, "field 'tvChannelName'", TextView.class);
    tvChannelNameView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a double tap normally reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the final constructor parameter, so the listener holds a reference to the activity
        // until unbind detaches it.
        target.onViewClicked();
      }
    });
    target.lineChannelName = Utils.findRequiredViewAsType(source, R.id.line_channel_name, "field 'lineChannelName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and clears the field before any other work, so a repeated unbind
    // hits the null check and throws IllegalStateException.
    ApplyDiscountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity holds no view references after unbind; activity code
    // that reads these fields afterwards gets null.
    target.mTopBar = null;
    target.tvlOrderNumber = null;
    target.tvlCustomer = null;
    target.tvlPassport = null;
    target.tvlHouseLocation = null;
    target.tvlBargainMoney = null;
    target.tvlHousePrice = null;
    target.groupSpecialPreference = null;
    target.lineReturnAmount = null;
    target.editReturnNum = null;
    target.grvApplyPicCertificate = null;
    target.groupActivityPreferences = null;
    target.llActivityName = null;
    target.etActivityName = null;
    target.llDiscountContent = null;
    target.etDiscountContent = null;
    target.groupAmountPreferences = null;
    target.lineReturnAmountPreferences = null;
    target.editReturnAmount = null;
    target.groupChannelPreference = null;
    target.linePreferentialAmount = null;
    target.editDiscountNum = null;
    target.tvDiscountCurrencyName = null;
    target.btnSubmit = null;
    target.tvChannelName = null;
    target.lineChannelName = null;

    // Removes the listener set in the constructor; otherwise the view would still hold the
    // anonymous listener and, through it, the activity.
    tvChannelNameView.setOnClickListener(null);
    tvChannelNameView = null;
  }
}
