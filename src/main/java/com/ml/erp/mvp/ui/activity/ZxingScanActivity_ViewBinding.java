/*
 * Binds the scan activity's top bar and scanner view from a source view into its fields, and
 * unbind clears both fields; a second unbind throws IllegalStateException.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ZxingScanActivity_ViewBinding implements Unbinder {
  private ZxingScanActivity target;

  @UiThread
  public ZxingScanActivity_ViewBinding(ZxingScanActivity target) {
    // The decor view is the root of the activity window, so both ids are searched across the whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZxingScanActivity_ViewBinding(ZxingScanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, naming the
    // field in its message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mZxingView = Utils.findRequiredViewAsType(source, R.id.zxing_view, "field 'mZxingView'", ZXingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxingScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mZxingView = null;
  }
}
