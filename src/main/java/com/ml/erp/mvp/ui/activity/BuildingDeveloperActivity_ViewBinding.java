/*
 * Connects BuildingDeveloperActivity's fields to the views in its layout. The constructor looks up
 * each view by id and writes it into the activity's field, and unbind clears them all. The binding
 * must be created after the layout is set, and it may be unbound only once.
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

public class BuildingDeveloperActivity_ViewBinding implements Unbinder {
  private BuildingDeveloperActivity target;

  @UiThread
  public BuildingDeveloperActivity_ViewBinding(BuildingDeveloperActivity target) {
    // The window's decor view serves as the root, so every id is searched in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuildingDeveloperActivity_ViewBinding(final BuildingDeveloperActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // naming the field in the message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.recyclerView_list = Utils.findRequiredViewAsType(source, R.id.recyclerView_list, "field 'recyclerView_list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_loading, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // view_noDate is kept as a plain View, so any widget type can carry R.id.no_data.
    target.view_noDate = Utils.findRequiredView(source, R.id.no_data, "field 'view_noDate'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingDeveloperActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references stops the activity from holding the views after unbinding.
    target.mTopBar = null;
    target.recyclerView_list = null;
    target.refreshLayout = null;
    target.view_noDate = null;
  }
}
