/*
 * Connects the fragment's submit and refuse buttons to acceptTripSubmit and acceptTripRefuse. It
 * keeps both views so unbind can remove their listeners later. Utils.findRequiredView throws if
 * either id is missing from the source view.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;

public class AcceptTourFragment_ViewBinding implements Unbinder {
  private AcceptTourFragment target;

  private View view2131296303;

  private View view2131296302;

  @UiThread
  public AcceptTourFragment_ViewBinding(final AcceptTourFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.adv_accept_trip_submit, "method 'acceptTripSubmit'");
    view2131296303 = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptTripSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.adv_accept_trip_refuse, "method 'acceptTripRefuse'");
    view2131296302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptTripRefuse();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed so the views no longer hold the fragment through the anonymous
    // listener classes.
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
    view2131296302.setOnClickListener(null);
    view2131296302 = null;
  }
}
