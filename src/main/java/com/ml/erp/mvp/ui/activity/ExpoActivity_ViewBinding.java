/*
 * Connects the four @BindView fields of ExpoActivity to their views and clears them again. The
 * one-argument constructor searches the window's decor view. Each lookup throws if the id is
 * missing or the view has another type, so binding either fills every field or fails.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class ExpoActivity_ViewBinding implements Unbinder {
  private ExpoActivity target;

  @UiThread
  public ExpoActivity_ViewBinding(ExpoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpoActivity_ViewBinding(ExpoActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.expo_all_bg_no_data, "field 'mImageView'", ImageView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.exhibition_list_view, "field 'mListView'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.exhibition_refresh_layout, "field 'mRefreshLayout'", QMUIPullRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mImageView = null;
    target.mListView = null;
    target.mRefreshLayout = null;
  }
}
