/*
 * Binds the search field, the cancel view and the list to SearchListFragment, and forwards cancel
 * clicks to onViewClicked. unbind clears the three fields and removes that one listener, and it
 * throws if the bindings were already cleared.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;

public class SearchListFragment_ViewBinding implements Unbinder {
  private SearchListFragment target;

  private View view2131297406;

  @UiThread
  public SearchListFragment_ViewBinding(final SearchListFragment target, View source) {
    this.target = target;

    View view;
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", EditText.class);
    // The cancel view is both a field and a click target, so it is found once, then cast for the
    // field and kept in view2131297406 for unbind.
    view = Utils.findRequiredView(source, R.id.search_cancel, "field 'searchCancel' and method 'onViewClicked'");
    target.searchCancel = Utils.castView(view, R.id.search_cancel, "field 'searchCancel'", TextView.class);
    view2131297406 = view;
    // Debounced, so a quick double tap on cancel clears the text only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.searchListView1 = Utils.findRequiredViewAsType(source, R.id.search_list_view_1, "field 'searchListView1'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchText = null;
    target.searchCancel = null;
    target.searchListView1 = null;

    // Dropping the listener releases its reference to the fragment.
    view2131297406.setOnClickListener(null);
    view2131297406 = null;
  }
}
