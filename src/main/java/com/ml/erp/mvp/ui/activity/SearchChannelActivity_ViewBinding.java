/*
 * Binds SearchChannelActivity's annotated fields to views in the layout and routes clicks on the
 * clear, history-delete and cancel views to onViewClicked. The constructor looks up every view and
 * fails fast if a required one is missing or of the wrong type. unbind reverses this only once,
 * nulling the fields and detaching the listeners.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchChannelActivity_ViewBinding implements Unbinder {
  private SearchChannelActivity target;

  private View imageViewSearchDeleteView;

  private View historyDeleteView;

  private View searchCancelView;

  @UiThread
  public SearchChannelActivity_ViewBinding(SearchChannelActivity target) {
    // Uses the window's decor view, so the content view must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchChannelActivity_ViewBinding(final SearchChannelActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the quoted field, if the id is absent or the view is not an EditText.
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imageView_search_delete, "field 'imageViewSearchDelete' and method 'onViewClicked'");
    target.imageViewSearchDelete = Utils.castView(view, R.id.imageView_search_delete, "field 'imageViewSearchDelete'", ImageView.class);
    imageViewSearchDeleteView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_delete, "field 'historyDelete' and method 'onViewClicked'");
    target.historyDelete = Utils.castView(view, R.id.history_delete, "field 'historyDelete'", ImageView.class);
    historyDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.historySearch = Utils.findRequiredViewAsType(source, R.id.history_search, "field 'historySearch'", RelativeLayout.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", TagFlowLayout.class);
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.recyclerView_list, "field 'recyclerViewList'", RecyclerView.class);
    target.refreshLoading = Utils.findRequiredViewAsType(source, R.id.refresh_loading, "field 'refreshLoading'", SwipeRefreshLayout.class);
    target.customAllBgNoData = Utils.findRequiredViewAsType(source, R.id.custom_all_bg_no_data, "field 'customAllBgNoData'", ImageView.class);
    // Cancel has no field on the activity; the view is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'onViewClicked'");
    searchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchChannelActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchText = null;
    target.imageViewSearchDelete = null;
    target.historyDelete = null;
    target.historySearch = null;
    target.tagLayout = null;
    target.recyclerViewList = null;
    target.refreshLoading = null;
    target.customAllBgNoData = null;

    // Removing the listeners stops the views from holding references to the activity after
    // unbinding.
    imageViewSearchDeleteView.setOnClickListener(null);
    imageViewSearchDeleteView = null;
    historyDeleteView.setOnClickListener(null);
    historyDeleteView = null;
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
  }
}
