/*
 * Binds TourSummaryFragment's text field and submit button from a root view and routes submit taps
 * to submitSummary. unbind clears the fields and the listener.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;

public class TourSummaryFragment_ViewBinding implements Unbinder {
  private TourSummaryFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View mSubmitView;

  @UiThread
  public TourSummaryFragment_ViewBinding(final TourSummaryFragment target, View source) {
    this.target = target;

    target.mSummaryText = Utils.findRequiredViewAsType(source, R.id.tour_summary_text, "field 'mSummaryText'", EditText.class);
    View view;
    // A single lookup serves both the button field and the click handler; it throws if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tour_summary_submit, "field 'mBtn' and method 'submitSummary'");
    target.mBtn = Utils.castView(view, R.id.tour_summary_submit, "field 'mBtn'", Button.class);
    mSubmitView = view;
    // ButterKnife's debouncing listener ignores taps that follow too closely on an accepted one,
    // which limits repeated submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitSummary();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TourSummaryFragment target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSummaryText = null;
    target.mBtn = null;

    // Dropping the listener stops a later tap from calling submitSummary on the released fragment.
    mSubmitView.setOnClickListener(null);
    mSubmitView = null;
  }
}
