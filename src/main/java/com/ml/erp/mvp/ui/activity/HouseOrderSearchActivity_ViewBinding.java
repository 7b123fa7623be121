/*
 * Connects HouseOrderSearchActivity to its layout for ButterKnife. The constructor looks up each
 * bound view by id under a source view, casts it to its field type, assigns it, and hooks up the
 * two click handlers. A missing view, or one of the wrong type, makes the lookup throw, with the
 * field named in the message. unbind reverses this by nulling each field and removing the two
 * click listeners, and it may run only once per binding.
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

public class HouseOrderSearchActivity_ViewBinding implements Unbinder {
  private HouseOrderSearchActivity target;

  private View view2131296780;

  private View view2131297406;

  @UiThread
  public HouseOrderSearchActivity_ViewBinding(HouseOrderSearchActivity target) {
    // With no source given, views are looked up under the activity window's decor view, which
    // spans the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseOrderSearchActivity_ViewBinding(final HouseOrderSearchActivity target, View source) {
    this.target = target;

    View view;
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'et_input'", EditText.class);
    // The cancel view both fills tv_cancel and routes clicks to cancelContent; it is kept in a
    // field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.search_cancel, "field 'tv_cancel' and method 'cancelContent'");
    target.tv_cancel = Utils.castView(view, R.id.search_cancel, "field 'tv_cancel'", TextView.class);
    view2131297406 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap does not call cancelContent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelContent();
      }
    });
    // Same pattern for the history delete icon, which calls clearHistorySearch.
    view = Utils.findRequiredView(source, R.id.history_delete, "field 'iv_delete' and method 'clearHistorySearch'");
    target.iv_delete = Utils.castView(view, R.id.history_delete, "field 'iv_delete'", ImageView.class);
    view2131296780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearHistorySearch();
      }
    });
    target.rl_history_search = Utils.findRequiredViewAsType(source, R.id.history_search, "field 'rl_history_search'", RelativeLayout.class);
    target.recyclerView_list = Utils.findRequiredViewAsType(source, R.id.recyclerView_list, "field 'recyclerView_list'", RecyclerView.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    target.rl_no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'rl_no_data'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_loading, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ivSearchDelete = Utils.findRequiredViewAsType(source, R.id.imageView_search_delete, "field 'ivSearchDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseOrderSearchActivity target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity holds no views after unbinding.
    target.tagFlowLayout = null;
    target.et_input = null;
    target.tv_cancel = null;
    target.iv_delete = null;
    target.rl_history_search = null;
    target.recyclerView_list = null;
    target.fl_content = null;
    target.rl_no_data = null;
    target.refreshLayout = null;
    target.ivSearchDelete = null;

    // Listeners are removed from the two clickable views so those views no longer refer to the
    // activity.
    view2131297406.setOnClickListener(null);
    view2131297406 = null;
    view2131296780.setOnClickListener(null);
    view2131296780 = null;
  }
}
