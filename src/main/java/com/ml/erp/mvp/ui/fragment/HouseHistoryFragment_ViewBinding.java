/*
 * Finds the history ListView by id in the given root, assigns it to the fragment's field, and
 * clears that field on unbind.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;

public class HouseHistoryFragment_ViewBinding implements Unbinder {
  private HouseHistoryFragment target;

  @UiThread
  public HouseHistoryFragment_ViewBinding(HouseHistoryFragment target, View source) {
    this.target = target;

    target.listHouseHistory = Utils.findRequiredViewAsType(source, R.id.list_house_history, "field 'listHouseHistory'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseHistoryFragment target = this.target;
    // A second unbind throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listHouseHistory = null;
  }
}
