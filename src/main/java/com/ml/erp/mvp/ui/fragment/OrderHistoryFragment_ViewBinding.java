/*
 * Assigns the order-history ListView to its field when constructed and sets it back to null on
 * unbind. No click handlers are bound, and a second unbind throws IllegalStateException.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;

public class OrderHistoryFragment_ViewBinding implements Unbinder {
  private OrderHistoryFragment target;

  @UiThread
  public OrderHistoryFragment_ViewBinding(OrderHistoryFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a ListView.
    target.ordetHistoryList = Utils.findRequiredViewAsType(source, R.id.ordet_history_list, "field 'ordetHistoryList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordetHistoryList = null;
  }
}
