/*
 * Looks up CustomerListActivity's top bar and search box by id and assigns them to its fields.
 * unbind clears them and may be called only once.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.SearchView;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binds the customer picker's top bar and search box.
 */
public class CustomerListActivity_ViewBinding implements Unbinder {
  private CustomerListActivity target;

  @UiThread
  public CustomerListActivity_ViewBinding(CustomerListActivity target) {
    // The decor view is the lookup root, so the ids may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerListActivity_ViewBinding(CustomerListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the named class. The search box
    // must therefore be the app's own SearchView.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerListActivity target = this.target;
    // Unbinding twice is an error, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field references are dropped so the views are not retained after unbinding.
    target.mTopBar = null;
    target.mSearchView = null;
  }
}
