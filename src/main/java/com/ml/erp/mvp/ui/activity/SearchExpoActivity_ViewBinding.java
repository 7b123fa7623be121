/*
 * Connects SearchExpoActivity's annotated fields to the views with matching ids inside a source
 * view and routes taps on the cancel view to onViewClicked. Binding happens in the constructor.
 * unbind reverses it exactly once, nulling the fields and detaching the listener, and a second
 * call throws IllegalStateException.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class SearchExpoActivity_ViewBinding implements Unbinder {
  private SearchExpoActivity target;

  private View searchCancelView;

  @UiThread
  public SearchExpoActivity_ViewBinding(SearchExpoActivity target) {
    // With no source given, views are looked up under the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchExpoActivity_ViewBinding(final SearchExpoActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_cancel, "field 'searchCancel' and method 'onViewClicked'");
    target.searchCancel = Utils.castView(view, R.id.search_cancel, "field 'searchCancel'", TextView.class);
    // Kept so unbind can remove the click listener after the activity field itself is nulled.
    searchCancelView = view;
    // Debounced, so rapid repeat taps are dropped rather than each running onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.searchListView1 = Utils.findRequiredViewAsType(source, R.id.search_list_view_1, "field 'searchListView1'", ListView.class);
    target.customAllBgNoData = Utils.findRequiredViewAsType(source, R.id.custom_all_bg_no_data, "field 'customAllBgNoData'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchExpoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.searchText = null;
    target.searchCancel = null;
    target.searchListView1 = null;
    target.customAllBgNoData = null;

    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
  }
}
