/*
 * Connects a TripAddActivity's form layout to its fields and click handlers. The two-argument
 * constructor finds each required view under source and casts it to the field's type. For six of
 * those views it also installs a debouncing click listener that calls the matching activity
 * method. Those six views are kept in their own fields so unbind can detach the listeners. unbind
 * nulls every view field, then removes the listeners, and must be called at most once.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.EditTextItem;
import com.ml.erp.mvp.ui.widget.SwitchItem;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class TripAddActivity_ViewBinding implements Unbinder {
  private TripAddActivity target;

  /**
   * Holds the submit button so unbind can remove its listener. Each view field below keeps one
   * clicked view for the same purpose and is used only in the constructor and in unbind.
   */
  private View view2131297582;

  private View view2131297586;

  private View view2131297589;

  private View view2131297588;

  private View view2131297592;

  private View view2131297578;

  /**
   * Searches from the window's decor view, so the activity's content view has to be set before
   * this runs or the required lookups fail.
   */
  @UiThread
  public TripAddActivity_ViewBinding(TripAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TripAddActivity_ViewBinding(final TripAddActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw found view so that one instance can be cast
    // into the field, stored for unbind and given a listener.
    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // Button, so a layout change surfaces here rather than as a later null.
    view = Utils.findRequiredView(source, R.id.trip_add_info_submit, "field 'tripAddInfoSubmit' and method 'onSubmit'");
    target.tripAddInfoSubmit = Utils.castView(view, R.id.trip_add_info_submit, "field 'tripAddInfoSubmit'", Button.class);
    view2131297582 = view;
    // The listener captures the final target parameter, not this.target, so clicks keep reaching
    // the activity until unbind detaches the listener. DebouncingOnClickListener drops a click
    // that arrives while a previous debounced click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    // Plain field bindings need no listener, so they use the one-step findRequiredViewAsType and
    // are not tracked for unbind.
    target.mSwitchLookHouse = Utils.findRequiredViewAsType(source, R.id.trip_add_look_house_switch, "field 'mSwitchLookHouse'", SwitchItem.class);
    target.mSwitchArrangeCard = Utils.findRequiredViewAsType(source, R.id.trip_add_arranging_card_switch, "field 'mSwitchArrangeCard'", SwitchItem.class);
    target.mSwitchAfterSale = Utils.findRequiredViewAsType(source, R.id.trip_add_after_sale_switch, "field 'mSwitchAfterSale'", SwitchItem.class);
    view = Utils.findRequiredView(source, R.id.trip_add_pick_up_select, "field 'mPickUpSelect' and method 'selectPickUpFlight'");
    target.mPickUpSelect = Utils.castView(view, R.id.trip_add_pick_up_select, "field 'mPickUpSelect'", TextView.class);
    view2131297586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPickUpFlight();
      }
    });
    target.mPickUpLayout = Utils.findRequiredViewAsType(source, R.id.trip_add_pick_up_layout, "field 'mPickUpLayout'", LinearLayout.class);
    target.mPickUpSwitch = Utils.findRequiredViewAsType(source, R.id.trip_add_pick_up_switch, "field 'mPickUpSwitch'", SwitchItem.class);
    target.mPickUpInfoLayout = Utils.findRequiredViewAsType(source, R.id.trip_add_pick_up_info, "field 'mPickUpInfoLayout'", LinearLayout.class);
    // Although typed as EditTextItem, this view gets a click handler, so selectRecpLevel runs on
    // any tap of it.
    view = Utils.findRequiredView(source, R.id.trip_add_recp_level, "field 'mEtItemRecpLevel' and method 'selectRecpLevel'");
    target.mEtItemRecpLevel = Utils.castView(view, R.id.trip_add_recp_level, "field 'mEtItemRecpLevel'", EditTextItem.class);
    view2131297589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectRecpLevel();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_add_recp_adv_num, "field 'mEtItemRecpNum' and method 'selectAdvNum'");
    target.mEtItemRecpNum = Utils.castView(view, R.id.trip_add_recp_adv_num, "field 'mEtItemRecpNum'", EditTextItem.class);
    view2131297588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAdvNum();
      }
    });
    target.mAddCustomerText = Utils.findRequiredViewAsType(source, R.id.trip_add_info_add_customer_text, "field 'mAddCustomerText'", TextView.class);
    target.mSendingSwitch = Utils.findRequiredViewAsType(source, R.id.trip_add_sending_switch, "field 'mSendingSwitch'", SwitchItem.class);
    view = Utils.findRequiredView(source, R.id.trip_add_sending_select, "field 'mSendingSelect' and method 'selectSendingFlight'");
    target.mSendingSelect = Utils.castView(view, R.id.trip_add_sending_select, "field 'mSendingSelect'", TextView.class);
    view2131297592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSendingFlight();
      }
    });
    target.mSendingInfoLayout = Utils.findRequiredViewAsType(source, R.id.trip_add_sending_info, "field 'mSendingInfoLayout'", LinearLayout.class);
    target.mSendingLayout = Utils.findRequiredViewAsType(source, R.id.trip_add_sending_layout, "field 'mSendingLayout'", LinearLayout.class);
    target.mVipCustomerLayout = Utils.findRequiredViewAsType(source, R.id.vip_customer_layout, "field 'mVipCustomerLayout'", LinearLayout.class);
    target.mVipCustomerAdviserLayout = Utils.findRequiredViewAsType(source, R.id.vip_customer_adviser_layout, "field 'mVipCustomerAdviserLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.trip_add_info_customer, "field 'mLayoutCustomer' and method 'selectCustomer'");
    target.mLayoutCustomer = Utils.castView(view, R.id.trip_add_info_customer, "field 'mLayoutCustomer'", LinearLayout.class);
    view2131297578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCustomer();
      }
    });
    target.mRecyclerCustomer = Utils.findRequiredViewAsType(source, R.id.trip_add_info_recycler_customer, "field 'mRecyclerCustomer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first makes a repeated unbind throw before
    // it touches any view.
    TripAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the inflated views be released with the layout. Any
    // activity code that reads these fields after unbind gets null.
    target.mTopBar = null;
    target.tripAddInfoSubmit = null;
    target.mSwitchLookHouse = null;
    target.mSwitchArrangeCard = null;
    target.mSwitchAfterSale = null;
    target.mPickUpSelect = null;
    target.mPickUpLayout = null;
    target.mPickUpSwitch = null;
    target.mPickUpInfoLayout = null;
    target.mEtItemRecpLevel = null;
    target.mEtItemRecpNum = null;
    target.mAddCustomerText = null;
    target.mSendingSwitch = null;
    target.mSendingSelect = null;
    target.mSendingInfoLayout = null;
    target.mSendingLayout = null;
    target.mVipCustomerLayout = null;
    target.mVipCustomerAdviserLayout = null;
    target.mLayoutCustomer = null;
    target.mRecyclerCustomer = null;

    // Removing each listener detaches the anonymous listener, which holds the activity, from its
    // view. The stored field is then cleared.
    view2131297582.setOnClickListener(null);
    view2131297582 = null;
    view2131297586.setOnClickListener(null);
    view2131297586 = null;
    view2131297589.setOnClickListener(null);
    view2131297589 = null;
    view2131297588.setOnClickListener(null);
    view2131297588 = null;
    view2131297592.setOnClickListener(null);
    view2131297592 = null;
    view2131297578.setOnClickListener(null);
    view2131297578 = null;
  }
}
