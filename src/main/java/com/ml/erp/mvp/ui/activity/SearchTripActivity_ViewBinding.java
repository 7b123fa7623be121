/*
 * Looks up SearchTripActivity's top bar, search field, empty-state image, trip list and refresh
 * layout by id and stores them in its fields, then wires the cancel view to cancelSearch. Either
 * constructor must run on the UI thread after the layout is set. unbind clears the same fields and
 * detaches the listener, and may run only once.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

/**
 * Binds SearchTripActivity's view fields and its cancel click from its layout, and clears them
 * again in unbind.
 */
public class SearchTripActivity_ViewBinding implements Unbinder {
  private SearchTripActivity target;

  /**
   * Held only so unbind can remove the click listener set on it.
   */
  private View view_search_cancel;

  @UiThread
  public SearchTripActivity_ViewBinding(SearchTripActivity target) {
    // Searches the whole window's decor view, so the views may sit anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTripActivity_ViewBinding(final SearchTripActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'mSearchText'", EditText.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.trip_all_bg_no_data, "field 'mImageView'", ImageView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.trip_list_view, "field 'mListView'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.trip_refresh_layout, "field 'mRefreshLayout'", QMUIPullRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'cancelSearch'");
    view_search_cancel = view;
    // Butterknife's debouncing listener ignores further taps until the main thread re-enables it,
    // so a quick double tap calls cancelSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTripActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSearchText = null;
    target.mImageView = null;
    target.mListView = null;
    target.mRefreshLayout = null;

    view_search_cancel.setOnClickListener(null);
    view_search_cancel = null;
  }
}
