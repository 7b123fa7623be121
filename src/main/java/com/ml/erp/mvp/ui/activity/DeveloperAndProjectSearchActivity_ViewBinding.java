/*
 * Connects the developer and project search activity to its layout. It assigns ten views to fields
 * and sets click handlers on the history delete icon and on the cancel text, which call
 * clearHistorySearch and cancelContent. The two clickable views are kept in fields of the binding
 * so that unbind can remove their listeners after clearing the activity's fields. Unbinding twice
 * throws.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ml.erp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DeveloperAndProjectSearchActivity_ViewBinding implements Unbinder {
  private DeveloperAndProjectSearchActivity target;

  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View view_history_delete;

  private View view_search_cancel;

  @UiThread
  public DeveloperAndProjectSearchActivity_ViewBinding(DeveloperAndProjectSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeveloperAndProjectSearchActivity_ViewBinding(final DeveloperAndProjectSearchActivity target, View source) {
    this.target = target;

    // Reused for both click lookups below.
    View view;
    target.ivSearchDelete = Utils.findRequiredViewAsType(source, R.id.imageView_search_delete, "field 'ivSearchDelete'", ImageView.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'et_input'", EditText.class);
    // The same R.id.history_delete view is also looked up below for its click, so iv_delete and
    // view_history_delete refer to one view.
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.history_delete, "field 'iv_delete'", ImageView.class);
    target.rl_history_search = Utils.findRequiredViewAsType(source, R.id.history_search, "field 'rl_history_search'", RelativeLayout.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
    // tv_cancel is the same view that gets the cancelContent click below.
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.search_cancel, "field 'tv_cancel'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_loading, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView_list = Utils.findRequiredViewAsType(source, R.id.recyclerView_list, "field 'recyclerView_list'", RecyclerView.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    // R.id.no_data must be a RelativeLayout in this layout, or the lookup throws.
    target.rl_no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'rl_no_data'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.history_delete, "method 'clearHistorySearch'");
    view_history_delete = view;
    // The debouncing listener ignores a second click that arrives before clicks are enabled again
    // on the main thread. A quick double tap therefore calls clearHistorySearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The lambda captures the final target parameter, not the field, so it still calls the
        // activity even after the field is nulled. unbind removes the listener to cut that link.
        target.clearHistorySearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'cancelContent'");
    view_search_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelContent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeveloperAndProjectSearchActivity target = this.target;
    // The target is nulled on the first call, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchDelete = null;
    target.et_input = null;
    target.iv_delete = null;
    target.rl_history_search = null;
    target.tagFlowLayout = null;
    target.tv_cancel = null;
    target.refreshLayout = null;
    target.recyclerView_list = null;
    target.fl_content = null;
    target.rl_no_data = null;
    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    view_history_delete.setOnClickListener(null);
    view_history_delete = null;
    view_search_cancel.setOnClickListener(null);
    view_search_cancel = null;
  }
}
