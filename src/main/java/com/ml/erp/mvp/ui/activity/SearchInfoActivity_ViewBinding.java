/*
 * Connects SearchInfoActivity's annotated fields to views found by id in a source view and
 * attaches debounced click listeners to three views. The delete icon and the cancel text both call
 * onViewClicked(View) with the tapped view, so its switch can tell them apart. The history delete
 * view has no field and calls the no-argument onViewClicked. unbind works once: it nulls the seven
 * fields and removes the three listeners, and a repeat call throws IllegalStateException.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchInfoActivity_ViewBinding implements Unbinder {
  private SearchInfoActivity target;

  private View imageViewSearchDeleteView;

  private View searchCancelView;

  private View historyDeleteView;

  @UiThread
  public SearchInfoActivity_ViewBinding(SearchInfoActivity target) {
    // Without a source, lookups go through the window's decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchInfoActivity_ViewBinding(final SearchInfoActivity target, View source) {
    this.target = target;

    target.searchListView = Utils.findRequiredViewAsType(source, R.id.search_list_view, "field 'searchListView'", ListView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", EditText.class);
    View view;
    // The message names both the field and the method, so a view absent from the layout reports
    // both bindings.
    view = Utils.findRequiredView(source, R.id.imageView_search_delete, "field 'imageViewSearchDelete' and method 'onViewClicked'");
    target.imageViewSearchDelete = Utils.castView(view, R.id.imageView_search_delete, "field 'imageViewSearchDelete'", ImageView.class);
    imageViewSearchDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.customAllBgNoData = Utils.findRequiredViewAsType(source, R.id.custom_all_bg_no_data, "field 'customAllBgNoData'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search_cancel, "field 'searchCancel' and method 'onViewClicked'");
    target.searchCancel = Utils.castView(view, R.id.search_cancel, "field 'searchCancel'", TextView.class);
    searchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.historySearch = Utils.findRequiredViewAsType(source, R.id.history_search, "field 'historySearch'", RelativeLayout.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
    // Found but not stored on the activity, since only its click method is bound; the local
    // reference lets unbind detach the listener.
    view = Utils.findRequiredView(source, R.id.history_delete, "method 'onViewClicked'");
    historyDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target first, so a second call hits the check and throws before touching
    // any field.
    SearchInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchListView = null;
    target.searchText = null;
    target.imageViewSearchDelete = null;
    target.customAllBgNoData = null;
    target.searchCancel = null;
    target.historySearch = null;
    target.tagFlowLayout = null;

    // Listeners are removed through the held view references, which stay set even though the
    // activity fields were just nulled.
    imageViewSearchDeleteView.setOnClickListener(null);
    imageViewSearchDeleteView = null;
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
    historyDeleteView.setOnClickListener(null);
    historyDeleteView = null;
  }
}
