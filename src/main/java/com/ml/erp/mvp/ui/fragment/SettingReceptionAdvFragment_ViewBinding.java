/*
 * Fills SettingReceptionAdvFragment's three view fields from the layout root. Debounced clicks on
 * the trip layout call directTrip, and clicks on the submit view call submit. The two clicked
 * views are kept so unbind can detach their listeners before nulling every reference; unbind may
 * run only once after construction.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.ImageViewDel;

/**
 * Binds SettingReceptionAdvFragment's view fields and clicks from its layout and clears them again in unbind.
 */
public class SettingReceptionAdvFragment_ViewBinding implements Unbinder {
  private SettingReceptionAdvFragment target;

  /**
   * Held only so unbind can remove this view's listener.
   */
  private View view_setting_journey_trip_layout;

  private View view_setting_reception_adv_submit;

  @UiThread
  public SettingReceptionAdvFragment_ViewBinding(final SettingReceptionAdvFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is missing or the view has another type, for
    // example a plain ImageView under setting_reception_adv_icon.
    target.mImageViewDel = Utils.findRequiredViewAsType(source, R.id.setting_reception_adv_icon, "field 'mImageViewDel'", ImageViewDel.class);
    target.mTvAdv = Utils.findRequiredViewAsType(source, R.id.setting_reception_adv_icon_tv_adv, "field 'mTvAdv'", TextView.class);
    target.mTripTitle = Utils.findRequiredViewAsType(source, R.id.setting_journey_trip_title, "field 'mTripTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_journey_trip_layout, "method 'directTrip'");
    view_setting_journey_trip_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.directTrip();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_reception_adv_submit, "method 'submit'");
    view_setting_reception_adv_submit = view;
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
    SettingReceptionAdvFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewDel = null;
    target.mTvAdv = null;
    target.mTripTitle = null;

    // Listeners come off before the references are dropped, so the unbound fragment no longer
    // receives directTrip or submit calls.
    view_setting_journey_trip_layout.setOnClickListener(null);
    view_setting_journey_trip_layout = null;

    view_setting_reception_adv_submit.setOnClickListener(null);
    view_setting_reception_adv_submit = null;
  }
}
