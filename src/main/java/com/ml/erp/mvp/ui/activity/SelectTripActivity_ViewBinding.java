/*
 * Binds the views of SelectTripActivity for ButterKnife. Each view is looked up by id in a source
 * view, checked against its type and assigned to the activity's matching package-private field.
 * unbind clears those fields again. Every field with a @BindView in the activity must appear in
 * both places, or it stays null.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.SearchView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class SelectTripActivity_ViewBinding implements Unbinder {
  private SelectTripActivity target;

  @UiThread
  public SelectTripActivity_ViewBinding(SelectTripActivity target) {
    // Uses the window's decor view as the root of the lookups, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTripActivity_ViewBinding(SelectTripActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type,
    // and the error message names the field.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.tripListView = Utils.findRequiredViewAsType(source, R.id.trip_list_view, "field 'tripListView'", ListView.class);
    target.tripRefreshLayout = Utils.findRequiredViewAsType(source, R.id.trip_refresh_layout, "field 'tripRefreshLayout'", QMUIPullRefreshLayout.class);
    target.tripAllBgNoData = Utils.findRequiredViewAsType(source, R.id.trip_all_bg_no_data, "field 'tripAllBgNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTripActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.searchView = null;
    target.tripListView = null;
    target.tripRefreshLayout = null;
    target.tripAllBgNoData = null;
  }
}
