/*
 * Assigns SearchResultActivity's top bar, empty image, list and refresh layout fields. The
 * one-argument constructor searches the activity's decor view, and the two-argument one searches
 * any given view tree. Each lookup fails when the id is missing or the view has another type, and
 * the error names the field. The activity is kept so that unbind can clear the same fields later.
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
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

/**
 * Binds the search result screen's top bar, empty image, list and pull-to-refresh layout.
 */
public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // The decor view contains the whole content the activity has set, so every bound id can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target,
      View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.custom_all_bg_no_data, "field 'mImageView'", ImageView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.custom_all_list_view, "field 'mListView'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.custom_all_refresh_layout, "field 'mRefreshLayout'", QMUIPullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // Unbinding twice is an error, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field references are dropped so the views are not retained after unbinding.
    target.mTopBar = null;
    target.mImageView = null;
    target.mListView = null;
    target.mRefreshLayout = null;
  }
}
