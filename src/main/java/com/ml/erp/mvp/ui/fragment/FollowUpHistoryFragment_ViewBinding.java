/*
 * Binds FollowUpHistoryFragment's ListView. The constructor finds the view by id and assigns
 * mListView, and unbind clears that field once.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;

public class FollowUpHistoryFragment_ViewBinding implements Unbinder {
  private FollowUpHistoryFragment target;

  @UiThread
  public FollowUpHistoryFragment_ViewBinding(FollowUpHistoryFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view is not a ListView, naming mListView in the
    // message.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.follow_up_history_list, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUpHistoryFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
