package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.SearchView;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binds the annotated view fields of SelectionChannelActivity, and clears them again in unbind.
 */
public class SelectionChannelActivity_ViewBinding implements Unbinder {
  private SelectionChannelActivity target;

  @UiThread
  public SelectionChannelActivity_ViewBinding(SelectionChannelActivity target) {
    // With no source view given, the window's decor view is used, so the content view has to be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectionChannelActivity_ViewBinding(SelectionChannelActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_loading, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView_list = Utils.findRequiredViewAsType(source, R.id.recyclerView_list, "field 'recyclerView_list'", RecyclerView.class);
    // The no-data view is only used through View methods, so it is looked up without a type check.
    target.view_noDate = Utils.findRequiredView(source, R.id.no_data, "field 'view_noDate'");
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionChannelActivity target = this.target;
    // Calling unbind twice throws; the target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.refreshLayout = null;
    target.recyclerView_list = null;
    target.view_noDate = null;
    target.searchView = null;
  }
}
