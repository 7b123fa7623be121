/*
 * Assigns PoiSearchActivity's four view fields and sends clicks on the cancel view to
 * cancelSearch. unbind undoes both steps. The cancel view is kept in view2131296000 so that unbind
 * can detach its listener. The one-argument constructor searches the activity's decor view. Each
 * required lookup fails when the id is missing or has the wrong type.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class PoiSearchActivity_ViewBinding implements Unbinder {
  private PoiSearchActivity target;

  private View view2131296000;

  @UiThread
  public PoiSearchActivity_ViewBinding(PoiSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoiSearchActivity_ViewBinding(final PoiSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'mSearchText'", EditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.search_list_view_1, "field 'mListView'", ListView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.custom_all_bg_no_data, "field 'mImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search_cancel, "method 'cancelSearch'");
    view2131296000 = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so a fast double tap clears the search only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PoiSearchActivity target = this.target;
    // The target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSearchText = null;
    target.mListView = null;
    target.mImageView = null;

    // Detaching the listener means the cancel view no longer holds a reference to the activity
    // through its click callback.
    view2131296000.setOnClickListener(null);
    view2131296000 = null;
  }
}
