/*
 * ButterKnife binding for CustomerTransferRecordActivity that assigns four required views from a
 * root view and clears them again on unbind; it attaches no listeners.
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

public class CustomerTransferRecordActivity_ViewBinding implements Unbinder {
  private CustomerTransferRecordActivity target;

  @UiThread
  public CustomerTransferRecordActivity_ViewBinding(CustomerTransferRecordActivity target) {
    // The root is the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerTransferRecordActivity_ViewBinding(CustomerTransferRecordActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has another type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.custom_transfer_record_list, "field 'mListView'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.custom_all_refresh_layout, "field 'mRefreshLayout'", QMUIPullRefreshLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.custom_transfer_record_image, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerTransferRecordActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mListView = null;
    target.mRefreshLayout = null;
    target.imageView = null;
  }
}
