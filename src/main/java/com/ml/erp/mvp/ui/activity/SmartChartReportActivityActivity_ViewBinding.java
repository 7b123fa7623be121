/*
 * Finds SmartChartReportActivityActivity's report WebView, loading progress bar and top bar inside
 * the given source view and assigns them to its fields; unbind nulls them again, once only.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binds the report WebView, its progress bar and the top bar of SmartChartReportActivityActivity.
 */
public class SmartChartReportActivityActivity_ViewBinding implements Unbinder {
  private SmartChartReportActivityActivity target;

  @UiThread
  public SmartChartReportActivityActivity_ViewBinding(SmartChartReportActivityActivity target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the given class, and the
    // message names the field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_chart_report, "field 'webView'", WebView.class);
    target.progressBar_load = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar_load'", ProgressBar.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartChartReportActivityActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar_load = null;
    target.topBar = null;
  }
}
