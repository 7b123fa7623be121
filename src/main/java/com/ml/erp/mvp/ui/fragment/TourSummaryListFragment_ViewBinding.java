/*
 * Attaches the list view with id tour_summary_list_view to a TourSummaryListFragment's mListView
 * field and detaches it again on unbind, which may succeed only once per binding.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;

public class TourSummaryListFragment_ViewBinding implements Unbinder {
  private TourSummaryListFragment target;

  @UiThread
  public TourSummaryListFragment_ViewBinding(TourSummaryListFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.tour_summary_list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TourSummaryListFragment target = this.target;
    // A second unbind call finds target already null and throws here, so each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
