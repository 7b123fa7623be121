/*
 * Binds an ExpoSearchActivity to its layout. The constructor looks up the required views under a
 * source view, stores them in the activity's fields, and routes clicks on searchCancel to
 * onViewClicked through a debouncing listener. unbind clears those fields and that listener, and
 * may run only once; a second call throws IllegalStateException.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class ExpoSearchActivity_ViewBinding implements Unbinder {
  private ExpoSearchActivity target;

  /**
   * Keeps the searchCancel view so unbind can remove its click listener.
   */
  private View view2131297406;

  @UiThread
  public ExpoSearchActivity_ViewBinding(ExpoSearchActivity target) {
    // Defaults the lookup root to the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpoSearchActivity_ViewBinding(final ExpoSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with a message naming the field if the id is absent or the view has a
    // different class.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.llTitlebarLayout = Utils.findRequiredViewAsType(source, R.id.ll_titlebar_layout, "field 'llTitlebarLayout'", LinearLayout.class);
    target.exhibitionListView = Utils.findRequiredViewAsType(source, R.id.exhibition_list_view, "field 'exhibitionListView'", ListView.class);
    target.exhibitionRefreshLayout = Utils.findRequiredViewAsType(source, R.id.exhibition_refresh_layout, "field 'exhibitionRefreshLayout'", QMUIPullRefreshLayout.class);
    target.expoAllBgNoData = Utils.findRequiredViewAsType(source, R.id.expo_all_bg_no_data, "field 'expoAllBgNoData'", ImageView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", EditText.class);
    // The view is looked up once, then both stored in searchCancel and given the click listener.
    view = Utils.findRequiredView(source, R.id.search_cancel, "field 'searchCancel' and method 'onViewClicked'");
    target.searchCancel = Utils.castView(view, R.id.search_cancel, "field 'searchCancel'", TextView.class);
    view2131297406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpoSearchActivity target = this.target;
    // Reading and nulling target first makes a repeated unbind throw rather than touch the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.llTitlebarLayout = null;
    target.exhibitionListView = null;
    target.exhibitionRefreshLayout = null;
    target.expoAllBgNoData = null;
    target.searchText = null;
    target.searchCancel = null;

    // Detaching the listener stops the view from holding a listener that references the activity.
    view2131297406.setOnClickListener(null);
    view2131297406 = null;
  }
}
