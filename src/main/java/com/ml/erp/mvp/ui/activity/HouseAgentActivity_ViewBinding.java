/*
 * Finds the top bar, agent grid, refresh layout and empty-state image in the given root, which
 * defaults to the window's decor view, and assigns them to HouseAgentActivity's fields. Each
 * lookup is required, so a missing id or a wrong view type fails during binding. unbind sets the
 * four fields and the stored target to null.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class HouseAgentActivity_ViewBinding implements Unbinder {
  private HouseAgentActivity target;

  @UiThread
  public HouseAgentActivity_ViewBinding(HouseAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseAgentActivity_ViewBinding(HouseAgentActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.checkAgentLayout = Utils.findRequiredViewAsType(source, R.id.check_agent_layout, "field 'checkAgentLayout'", RecyclerView.class);
    target.checkVoucherRefresh = Utils.findRequiredViewAsType(source, R.id.check_voucher_refresh, "field 'checkVoucherRefresh'", SwipeRefreshLayout.class);
    target.tripAllBgNoData = Utils.findRequiredViewAsType(source, R.id.trip_all_bg_no_data, "field 'tripAllBgNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseAgentActivity target = this.target;
    // The target is cleared before its fields, so a repeated unbind always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.checkAgentLayout = null;
    target.checkVoucherRefresh = null;
    target.tripAllBgNoData = null;
  }
}
