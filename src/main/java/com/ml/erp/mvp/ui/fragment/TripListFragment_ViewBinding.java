/*
 * Looks up the trip_message_list ListView in the given view, stores it in
 * TripListFragment.tripMessageList, and on unbind nulls that field and drops the fragment
 * reference.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;

public class TripListFragment_ViewBinding implements Unbinder {
  private TripListFragment target;

  @UiThread
  public TripListFragment_ViewBinding(TripListFragment target, View source) {
    this.target = target;

    target.tripMessageList = Utils.findRequiredViewAsType(source, R.id.trip_message_list, "field 'tripMessageList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field means any later unbind call hits the exception above.
    this.target = null;

    target.tripMessageList = null;
  }
}
