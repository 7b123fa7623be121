/*
 * Connects SearchChatActivity's annotated view fields and its onViewClicked handler to views found
 * by id, and detaches them again. The constructor looks up each required view under source, which
 * is the window's decor view by default. It assigns the fields and routes clicks on the delete
 * icon, back text and history-delete views to onViewClicked through debouncing listeners. unbind
 * clears the fields and removes the three listeners, and throws if called a second time.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class SearchChatActivity_ViewBinding implements Unbinder {
  private SearchChatActivity target;

  /**
   * Kept only so that unbind can remove the click listeners from these views.
   */
  private View imageViewSearchDeleteView;

  private View tvCustomerSearchBackView;

  private View historyDeleteView;

  @UiThread
  public SearchChatActivity_ViewBinding(SearchChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchChatActivity_ViewBinding(final SearchChatActivity target, View source) {
    this.target = target;

    View view;
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editText_search, "field 'editTextSearch'", EditText.class);
    target.rvGroupChat = Utils.findRequiredViewAsType(source, R.id.rv_group_chat, "field 'rvGroupChat'", RecyclerView.class);
    target.tripAllBgNoData = Utils.findRequiredViewAsType(source, R.id.trip_all_bg_no_data, "field 'tripAllBgNoData'", ImageView.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", TagFlowLayout.class);
    target.historySearch = Utils.findRequiredViewAsType(source, R.id.history_search, "field 'historySearch'", RelativeLayout.class);
    // One lookup serves both the field and the click handler; the view is cast before being
    // stored.
    view = Utils.findRequiredView(source, R.id.imageView_search_delete, "field 'imageViewSearchDelete' and method 'onViewClicked'");
    target.imageViewSearchDelete = Utils.castView(view, R.id.imageView_search_delete, "field 'imageViewSearchDelete'", ImageView.class);
    imageViewSearchDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_search_back, "method 'onViewClicked'");
    tvCustomerSearchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_delete, "method 'onViewClicked'");
    historyDeleteView = view;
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
    SearchChatActivity target = this.target;
    // target is nulled first, so a repeated unbind hits this check instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextSearch = null;
    target.rvGroupChat = null;
    target.tripAllBgNoData = null;
    target.tagLayout = null;
    target.historySearch = null;
    target.imageViewSearchDelete = null;

    imageViewSearchDeleteView.setOnClickListener(null);
    imageViewSearchDeleteView = null;
    tvCustomerSearchBackView.setOnClickListener(null);
    tvCustomerSearchBackView = null;
    historyDeleteView.setOnClickListener(null);
    historyDeleteView = null;
  }
}
