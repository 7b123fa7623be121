/*
 * Connects the fragment's bound fields and its two click methods to views in a given root. The
 * constructor looks up each required view by id, assigns it to the fragment field, and attaches
 * debounced listeners that call directTrip and submit. unbind reverses this by nulling the fields
 * and detaching the listeners, and may run once only.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.RemarkEditTextView;

public class SettingLookHouseRecptionAdvFragment_ViewBinding implements Unbinder {
  private SettingLookHouseRecptionAdvFragment target;

  /**
   * Kept so unbind can remove the listener that calls directTrip.
   */
  private View view2131297443;

  /**
   * Kept so unbind can remove the listener that calls submit.
   */
  private View view2131297451;

  @UiThread
  public SettingLookHouseRecptionAdvFragment_ViewBinding(
      final SettingLookHouseRecptionAdvFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mTripTitle = Utils.findRequiredViewAsType(source, R.id.setting_journey_trip_title, "field 'mTripTitle'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.setting_reception_adv_icon_tv_num, "field 'mTvNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.setting_reception_adv_recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.remarkView = Utils.findRequiredViewAsType(source, R.id.setting_reception_adv_remark, "field 'remarkView'", RemarkEditTextView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.setting_reception_adv_load_layout, "field 'mLoadingLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.setting_journey_trip_layout, "method 'directTrip'");
    view2131297443 = view;
    // ButterKnife's debouncing listener blocks further clicks until the next main-thread frame, so
    // a quick double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.directTrip();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_reception_adv_submit, "method 'submit'");
    view2131297451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingLookHouseRecptionAdvFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTripTitle = null;
    target.mTvNum = null;
    target.recyclerView = null;
    target.remarkView = null;
    target.mLoadingLayout = null;

    // Detaching the listeners drops their references to the fragment.
    view2131297443.setOnClickListener(null);
    view2131297443 = null;
    view2131297451.setOnClickListener(null);
    view2131297451 = null;
  }
}
