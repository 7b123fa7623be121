/*
 * Finds the avatar image and top bar in the given root view, which defaults to the window's decor
 * view, and assigns them to HeadActivity's fields; unbind clears those fields and the stored
 * target.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class HeadActivity_ViewBinding implements Unbinder {
  private HeadActivity target;

  @UiThread
  public HeadActivity_ViewBinding(HeadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeadActivity_ViewBinding(HeadActivity target, View source) {
    this.target = target;

    target.imageHeadView = Utils.findRequiredViewAsType(source, R.id.image_head_view, "field 'imageHeadView'", ImageView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadActivity target = this.target;
    // Guards against unbinding twice, because the target reference is already null after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageHeadView = null;
    target.topbar = null;
  }
}
