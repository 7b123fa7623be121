/*
 * Connects FlightFragment's layout to its fields and click handlers. The constructor finds the
 * number item, the date item and the search button in the given root view. It assigns the two
 * fields and attaches listeners that call selectDate and onClick. unbind undoes each of these
 * steps and may run only once per binding.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.EditTextItem;

public class FlightFragment_ViewBinding implements Unbinder {
  private FlightFragment target;

  private View flightDateView;

  private View flightSearchBtnView;

  @UiThread
  public FlightFragment_ViewBinding(final FlightFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, and the message names the field that failed.
    target.mFlightNo = Utils.findRequiredViewAsType(source, R.id.flight_search_no, "field 'mFlightNo'", EditTextItem.class);
    View view;
    // The date view is both a field and a click target, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.flight_search_date, "field 'mFlightDate' and method 'selectDate'");
    target.mFlightDate = Utils.castView(view, R.id.flight_search_date, "field 'mFlightDate'", EditTextItem.class);
    flightDateView = view;
    // DebouncingOnClickListener ignores clicks that repeat too quickly, so a double tap opens only
    // one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.flight_search_btn, "method 'onClick'");
    flightSearchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlightNo = null;
    target.mFlightDate = null;

    // The listeners are removed so the views no longer hold the fragment after its view is
    // destroyed.
    flightDateView.setOnClickListener(null);
    flightDateView = null;
    flightSearchBtnView.setOnClickListener(null);
    flightSearchBtnView = null;
  }
}
