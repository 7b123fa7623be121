/*
 * Connects a HouseOrderStatusFragment to its layout. The constructor looks up three views by id in
 * the given root and stores them in the fragment's fields, and unbind sets those fields back to
 * null.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;

public class HouseOrderStatusFragment_ViewBinding implements Unbinder {
  private HouseOrderStatusFragment target;

  @UiThread
  public HouseOrderStatusFragment_ViewBinding(HouseOrderStatusFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent, and the typed lookups also throw if the view has
    // another class, so the layout ids and field types must stay in step.
    target.sfOrderStatus = Utils.findRequiredViewAsType(source, R.id.order_status_sf, "field 'sfOrderStatus'", SwipeRefreshLayout.class);
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.order_list_rv, "field 'rvOrderList'", RecyclerView.class);
    target.view_noDate = Utils.findRequiredView(source, R.id.order_fragment_no_data, "field 'view_noDate'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseOrderStatusFragment target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sfOrderStatus = null;
    target.rvOrderList = null;
    target.view_noDate = null;
  }
}
