/*
 * Fills SettingReceptionJourneyFragment's title, return reason, time and plan fields from the
 * layout root. Debounced clicks on the time view call selectTime, and clicks on the submit view
 * call submit. unbind may run once; it removes both listeners and nulls every reference.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;

/**
 * Binds SettingReceptionJourneyFragment's view fields and clicks from its layout and clears them again in unbind.
 */
public class SettingReceptionJourneyFragment_ViewBinding implements Unbinder {
  private SettingReceptionJourneyFragment target;

  /**
   * Kept so unbind can remove this view's listener; it is null afterwards.
   */
  private View view_setting_reception_journey_time;

  private View view_setting_reception_journey_submit;

  @UiThread
  public SettingReceptionJourneyFragment_ViewBinding(final SettingReceptionJourneyFragment target, View source) {
    this.target = target;

    View view;
    target.mTripTitle = Utils.findRequiredViewAsType(source, R.id.setting_journey_trip_title, "field 'mTripTitle'", TextView.class);
    target.mRefuseView = Utils.findRequiredViewAsType(source, R.id.setting_reception_journey_refuse, "field 'mRefuseView'", TextView.class);
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.setting_reception_journey_time, "field 'mTimeView'", TextView.class);
    target.mPlanView = Utils.findRequiredViewAsType(source, R.id.setting_reception_journey_plan, "field 'mPlanView'", EditText.class);
    // This is the same view as mTimeView: tapping it calls selectTime, whose picker writes the
    // formatted date back into that field.
    view = Utils.findRequiredView(source, R.id.setting_reception_journey_time, "method 'selectTime'");
    view_setting_reception_journey_time = view;
    // The debouncing drops a repeat tap that comes before the first is handled, so two fast taps
    // run selectTime once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_reception_journey_submit, "method 'submit'");
    view_setting_reception_journey_submit = view;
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
    SettingReceptionJourneyFragment target = this.target;
    // A second unbind throws here instead of failing on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTripTitle = null;
    target.mRefuseView = null;
    target.mTimeView = null;
    target.mPlanView = null;

    // Listeners are detached before the fields are nulled, so taps on a view that outlives the
    // binding reach no fragment method.
    view_setting_reception_journey_time.setOnClickListener(null);
    view_setting_reception_journey_time = null;

    view_setting_reception_journey_submit.setOnClickListener(null);
    view_setting_reception_journey_submit = null;
  }
}
