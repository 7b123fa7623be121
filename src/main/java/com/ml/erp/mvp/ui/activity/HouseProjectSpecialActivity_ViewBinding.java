/*
 * Binds the six views used by HouseProjectSpecialActivity. The constructor looks each one up by id
 * in the given root and stores it in the activity's field, and unbind clears those fields once. No
 * listeners are attached here, because the activity sets its own in initData.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;

public class HouseProjectSpecialActivity_ViewBinding implements Unbinder {
  private HouseProjectSpecialActivity target;

  @UiThread
  public HouseProjectSpecialActivity_ViewBinding(HouseProjectSpecialActivity target) {
    // Searches the whole window's decor view, so the layout must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseProjectSpecialActivity_ViewBinding(HouseProjectSpecialActivity target, View source) {
    this.target = target;

    target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_loading, "field 'rlRefresh'", SwipeRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.recyclerView_list, "field 'rvList'", RecyclerView.class);
    // vEmpty is a plain View, so this lookup needs no cast and accepts any view type with that id.
    target.vEmpty = Utils.findRequiredView(source, R.id.no_data, "field 'vEmpty'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'ivBack'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'etSearch'", EditText.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseProjectSpecialActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlRefresh = null;
    target.rvList = null;
    target.vEmpty = null;
    target.ivBack = null;
    target.etSearch = null;
    target.searchLayout = null;
  }
}
