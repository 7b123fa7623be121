/*
 * Binds the views of a TripActivity layout to the activity's fields and clears them again. The
 * constructor looks up five required views by resource id and assigns them, and unbind nulls the
 * same fields. A binding must be built after the activity's content is inflated, and unbind may
 * run only once per instance.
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

public class TripActivity_ViewBinding implements Unbinder {
  private TripActivity target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * inflated window.
   */
  @UiThread
  public TripActivity_ViewBinding(TripActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TripActivity_ViewBinding(TripActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.trip_list_view, "field 'mListView'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.trip_refresh_layout, "field 'mRefreshLayout'", QMUIPullRefreshLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.trip_all_bg_no_data, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripActivity target = this.target;
    // The field is cleared before the views, so a second unbind finds target already null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mListView = null;
    target.mRefreshLayout = null;
    target.mSearchView = null;
    target.mImageView = null;
  }
}
