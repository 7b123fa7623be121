/*
 * Connects ExpoSummaryMessageFragment's text box, submit button and content layout to views under
 * a source view. Submit clicks are routed through a debouncing listener to submitSummary. unbind
 * nulls those fields, detaches the button listener, and fails if called a second time.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;

public class ExpoSummaryMessageFragment_ViewBinding implements Unbinder {
  private ExpoSummaryMessageFragment target;

  /**
   * Kept only so unbind can detach the submit button's listener.
   */
  private View view2131296670;

  @UiThread
  public ExpoSummaryMessageFragment_ViewBinding(final ExpoSummaryMessageFragment target, View source) {
    this.target = target;

    View view;
    target.mText = Utils.findRequiredViewAsType(source, R.id.expo_summary_message_text, "field 'mText'", EditText.class);
    // The button is both a field and a click target, so it is found once untyped, then cast for
    // mBtn and reused for the listener.
    view = Utils.findRequiredView(source, R.id.expo_summary_message_button, "field 'mBtn' and method 'submitSummary'");
    target.mBtn = Utils.castView(view, R.id.expo_summary_message_button, "field 'mBtn'", Button.class);
    view2131296670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitSummary();
      }
    });
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content_layout, "field 'mContentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpoSummaryMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mText = null;
    target.mBtn = null;
    target.mContentLayout = null;

    // Detaching the listener drops the anonymous listener's reference back to the fragment.
    view2131296670.setOnClickListener(null);
    view2131296670 = null;
  }
}
