/*
 * Connects FlightItemFragment's flight layout to its selectFlight handler. The constructor finds
 * the view and attaches a debounced click listener, so a quick double tap cannot finish the
 * activity twice. unbind removes that listener and may run only once.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;

public class FlightItemFragment_ViewBinding implements Unbinder {
  private FlightItemFragment target;

  private View tripDetailFlightLayoutView;

  @UiThread
  public FlightItemFragment_ViewBinding(final FlightItemFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, naming selectFlight in the message.
    view = Utils.findRequiredView(source, R.id.trip_detail_flight_layout, "method 'selectFlight'");
    tripDetailFlightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectFlight();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightItemFragment target = this.target;
    // A second call throws, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tripDetailFlightLayoutView.setOnClickListener(null);
    tripDetailFlightLayoutView = null;
  }
}
