/*
 * Finds ChannelAgreementFragment's agreement web view and progress bar in the fragment's view and
 * stores them in its fields; unbind sets them back to null, once only.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;

/**
 * Binds the web view and progress bar of ChannelAgreementFragment.
 */
public class ChannelAgreementFragment_ViewBinding implements Unbinder {
  private ChannelAgreementFragment target;

  @UiThread
  public ChannelAgreementFragment_ViewBinding(ChannelAgreementFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view has another type.
    target.webChannelAgreement = Utils.findRequiredViewAsType(source, R.id.web_channel_agreement, "field 'webChannelAgreement'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelAgreementFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webChannelAgreement = null;
    target.progressBar = null;
  }
}
