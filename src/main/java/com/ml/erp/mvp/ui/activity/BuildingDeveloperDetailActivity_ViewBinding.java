/*
 * Looks up the detail activity's top bar and its two lists by id, and assigns them to the
 * activity's fields. unbind clears them, and it may run only once.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class BuildingDeveloperDetailActivity_ViewBinding implements Unbinder {
  private BuildingDeveloperDetailActivity target;

  @UiThread
  public BuildingDeveloperDetailActivity_ViewBinding(BuildingDeveloperDetailActivity target) {
    // Uses the window's decor view, so the ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildingDeveloperDetailActivity_ViewBinding(final BuildingDeveloperDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of another class. Both lists must
    // therefore be RecyclerViews in the layout.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mDetailList = Utils.findRequiredViewAsType(source, R.id.building_developer_detail_list, "field 'mDetailList'", RecyclerView.class);
    target.mVoucherList = Utils.findRequiredViewAsType(source, R.id.building_developer_voucher_list, "field 'mVoucherList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingDeveloperDetailActivity target = this.target;
    // A second unbind throws, because the target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released even if the activity object lives on.
    target.mTopBar = null;
    target.mDetailList = null;
    target.mVoucherList = null;
  }
}
