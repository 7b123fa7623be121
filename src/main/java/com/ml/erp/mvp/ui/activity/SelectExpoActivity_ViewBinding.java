/*
 * Binds the top bar, contact list, letter index and search view of SelectExpoActivity to its
 * fields and clears them again on unbind. The one-argument constructor searches the window's decor
 * view, and the two-argument one searches any given root. Each lookup throws if the view is
 * missing or of another type.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.SearchView;
import com.ml.erp.mvp.ui.widget.SideBar;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class SelectExpoActivity_ViewBinding implements Unbinder {
  private SelectExpoActivity target;

  @UiThread
  public SelectExpoActivity_ViewBinding(SelectExpoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectExpoActivity_ViewBinding(SelectExpoActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.communicationList = Utils.findRequiredViewAsType(source, R.id.communication_list, "field 'communicationList'", ListView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectExpoActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.communicationList = null;
    target.sideBar = null;
    target.searchView = null;
  }
}
