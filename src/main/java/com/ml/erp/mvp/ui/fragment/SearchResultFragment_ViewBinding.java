/*
 * Assigns the result ListView to SearchResultFragment when constructed and clears it on unbind,
 * which throws IllegalStateException if the bindings were already cleared. No listeners are bound
 * here; item clicks are set up by the fragment itself.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;

public class SearchResultFragment_ViewBinding implements Unbinder {
  private SearchResultFragment target;

  @UiThread
  public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a ListView.
    target.searchListView1 = Utils.findRequiredViewAsType(source, R.id.search_list_view_1, "field 'searchListView1'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchListView1 = null;
  }
}
