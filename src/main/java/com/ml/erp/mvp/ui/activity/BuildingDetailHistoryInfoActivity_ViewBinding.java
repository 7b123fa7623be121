/*
 * Looks up the top bar, the refresh layout and the list view by id, stores them on a
 * BuildingDetailHistoryInfoActivity, and nulls them again on unbind. No click listeners are
 * attached. The lookup fails with an exception if any id is missing or has the wrong view type,
 * and a second unbind throws.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class BuildingDetailHistoryInfoActivity_ViewBinding implements Unbinder {
  private BuildingDetailHistoryInfoActivity target;

  @UiThread
  public BuildingDetailHistoryInfoActivity_ViewBinding(BuildingDetailHistoryInfoActivity target) {
    // Uses the window's decor view as the root for every id lookup, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildingDetailHistoryInfoActivity_ViewBinding(BuildingDetailHistoryInfoActivity target,
      View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingDetailHistoryInfoActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
