/*
 * Binds the views in ApplySecondHomeActivity's layout to the activity's fields and connects one
 * click handler, and later undoes both. The constructor searches a root view for each view by
 * resource id, assigns the result to the matching activity field, and keeps the one clickable view
 * so its listener can be removed later. unbind clears every field it set and detaches that
 * listener. Each binding may be unbound once; a second call throws.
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

public class ApplySecondHomeActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null and checks for null, which
   * is how a repeated unbind is detected.
   */
  private ApplySecondHomeActivity target;

  /**
   * Holds the tv_second_home_old view only so that unbind can remove the click listener registered
   * on it.
   */
  private View view2131297728;

  @UiThread
  public ApplySecondHomeActivity_ViewBinding(ApplySecondHomeActivity target) {
    // Uses the window's decor view as the search root. The activity's content view must already be
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySecondHomeActivity_ViewBinding(final ApplySecondHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, if the id is
    // missing under source or the view is not of the given class. A layout that drops or changes
    // the type of a view therefore fails here, at bind time.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.tvlOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_number_tvl, "field 'tvlOrderNumber'", TextViewSpecialTittle.class);
    target.tvlCustomer = Utils.findRequiredViewAsType(source, R.id.customer_tvl, "field 'tvlCustomer'", TextViewSpecialTittle.class);
    target.tvlPassport = Utils.findRequiredViewAsType(source, R.id.passport_tvl, "field 'tvlPassport'", TextViewSpecialTittle.class);
    target.tvlHouseLocation = Utils.findRequiredViewAsType(source, R.id.house_location_tvl, "field 'tvlHouseLocation'", TextViewSpecialTittle.class);
    target.tvlBargainMoney = Utils.findRequiredViewAsType(source, R.id.bargain_money_tvl, "field 'tvlBargainMoney'", TextViewSpecialTittle.class);
    target.tvlHousePrice = Utils.findRequiredViewAsType(source, R.id.house_price_tvl, "field 'tvlHousePrice'", TextViewSpecialTittle.class);
    target.ciActivityItem = Utils.findRequiredViewAsType(source, R.id.group_activity_preferences, "field 'ciActivityItem'", ChoiceItem.class);
    target.llReturnMoney = Utils.findRequiredViewAsType(source, R.id.line_return_amount, "field 'llReturnMoney'", LinearLayout.class);
    target.etReturnNum = Utils.findRequiredViewAsType(source, R.id.edit_return_num, "field 'etReturnNum'", EditText.class);
    target.ciGrounpItem = Utils.findRequiredViewAsType(source, R.id.group_amount_preferences, "field 'ciGrounpItem'", ChoiceItem.class);
    target.llReturnAmount = Utils.findRequiredViewAsType(source, R.id.line_return_amount_preferences, "field 'llReturnAmount'", LinearLayout.class);
    target.etReturnAmount = Utils.findRequiredViewAsType(source, R.id.edit_return_amount, "field 'etReturnAmount'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit_info, "field 'btnSubmit'", Button.class);
    target.itemTextTitle = Utils.findRequiredViewAsType(source, R.id.item_text_title_home, "field 'itemTextTitle'", TextView.class);
    // This view is needed both as a field and as a click target. It is found as a plain View
    // first, and castView then checks its type before it is assigned to the field.
    view = Utils.findRequiredView(source, R.id.tv_second_home_old, "field 'tvSecondHomeOld' and method 'onViewClicked'");
    target.tvSecondHomeOld = Utils.castView(view, R.id.tv_second_home_old, "field 'tvSecondHomeOld'", TextView.class);
    view2131297728 = view;
    // A debouncing listener ignores clicks that arrive in quick succession, so one burst of taps
    // does not run onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lineSecondHomeOld = Utils.findRequiredViewAsType(source, R.id.line_second_home_old, "field 'lineSecondHomeOld'", LinearLayout.class);
    target.tvTipMessage = Utils.findRequiredViewAsType(source, R.id.tv_tip_message, "field 'tvTipMessage'", TextView.class);
    target.grvApplyPicCertificate = Utils.findRequiredViewAsType(source, R.id.grid_apply_pic, "field 'grvApplyPicCertificate'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplySecondHomeActivity target = this.target;
    // this.target is cleared right after this check, so a second unbind on the same binding always
    // reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views. Activity code that
    // reads them after unbind sees null.
    target.mTopBar = null;
    target.tvlOrderNumber = null;
    target.tvlCustomer = null;
    target.tvlPassport = null;
    target.tvlHouseLocation = null;
    target.tvlBargainMoney = null;
    target.tvlHousePrice = null;
    target.ciActivityItem = null;
    target.llReturnMoney = null;
    target.etReturnNum = null;
    target.ciGrounpItem = null;
    target.llReturnAmount = null;
    target.etReturnAmount = null;
    target.btnSubmit = null;
    target.itemTextTitle = null;
    target.tvSecondHomeOld = null;
    target.lineSecondHomeOld = null;
    target.tvTipMessage = null;
    target.grvApplyPicCertificate = null;

    // The anonymous listener holds the activity, so it is removed through the stored view before
    // that reference is dropped.
    view2131297728.setOnClickListener(null);
    view2131297728 = null;
  }
}
