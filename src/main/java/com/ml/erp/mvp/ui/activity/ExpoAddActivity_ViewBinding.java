/*
 * Connects ExpoAddActivity's annotated fields and click handlers to its views. The constructor
 * looks up each required view, by default in the window's decor view, stores it in the activity
 * and routes clicks on the submit and address views to onSubmit and selectAddress. It keeps those
 * two clickable views so unbind can detach their listeners and clear every field it set.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class ExpoAddActivity_ViewBinding implements Unbinder {
  private ExpoAddActivity target;

  private View submitView;

  private View addressView;

  @UiThread
  public ExpoAddActivity_ViewBinding(ExpoAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpoAddActivity_ViewBinding(final ExpoAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so the activity's content
    // view must already be set.
    view = Utils.findRequiredView(source, R.id.expo_add_submit, "field 'mSubmitBtn' and method 'onSubmit'");
    target.mSubmitBtn = Utils.castView(view, R.id.expo_add_submit, "field 'mSubmitBtn'", Button.class);
    submitView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, which helps keep
    // a double tap from reaching onSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.expo_add_grid_view, "field 'mGridView'", RecyclerView.class);
    target.mExpoTitle = Utils.findRequiredViewAsType(source, R.id.expo_add_title, "field 'mExpoTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.expo_add_address, "method 'selectAddress'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpoAddActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubmitBtn = null;
    target.mTopBar = null;
    target.mGridView = null;
    target.mExpoTitle = null;

    submitView.setOnClickListener(null);
    submitView = null;
    addressView.setOnClickListener(null);
    addressView = null;
  }
}
