/*
 * Wires CustomerListFragment's list view, pull-to-refresh layout and no-data image to views found
 * under a source view, and clears those references again on unbind. The constructor must run
 * before the fragment touches these fields, and unbind may run only once per instance.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class CustomerListFragment_ViewBinding implements Unbinder {
  private CustomerListFragment target;

  @UiThread
  public CustomerListFragment_ViewBinding(CustomerListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under the source view or the view is not of the given
    // class; the quoted text names the field in that error.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.custom_all_list_view, "field 'mListView'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.custom_all_refresh_layout, "field 'mRefreshLayout'", QMUIPullRefreshLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.custom_all_bg_no_data, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerListFragment target = this.target;
    // A second unbind fails here because the first one set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mRefreshLayout = null;
    target.mImageView = null;
  }
}
