/*
 * Fills LookMoreFragment's four view fields from the layout root and attaches three debounced
 * click listeners that call submitProfile, lastFreeTour and directToCustomerDetail on the
 * fragment. The clicked views are kept in fields so that unbind can remove their listeners before
 * it nulls every reference. The constructor must run before unbind, and unbind may run only once.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.RemarkEditTextView;

/**
 * Binds LookMoreFragment's view fields and clicks from its layout and clears them again in unbind.
 */
public class LookMoreFragment_ViewBinding implements Unbinder {
  private LookMoreFragment target;

  /**
   * Kept only so unbind can remove this view's listener; it is null after unbind.
   */
  private View view_look_more_submit;

  private View view_trip_detail_tv_check;

  private View view_look_more_tv_visitor;

  @UiThread
  public LookMoreFragment_ViewBinding(final LookMoreFragment target, View source) {
    this.target = target;

    View view;
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.look_more_et_comment, "field 'mEtComment'", RemarkEditTextView.class);
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.look_more_submit, "field 'mBtnSubmit'", Button.class);
    target.mLayoutHistoryTour = Utils.findRequiredViewAsType(source, R.id.look_more_layout_history_tour, "field 'mLayoutHistoryTour'", LinearLayout.class);
    // Looked up as a RemarkEditTextView, so a layout that puts another view type under this id
    // fails here at bind time.
    target.mJourneyLayout = Utils.findRequiredViewAsType(source, R.id.trip_detail_journey_layout, "field 'mJourneyLayout'", RemarkEditTextView.class);
    // This is the same view as mBtnSubmit, looked up again to attach the click; both refer to one
    // button.
    view = Utils.findRequiredView(source, R.id.look_more_submit, "method 'submitProfile'");
    view_look_more_submit = view;
    // The debouncing listener drops a repeat click that arrives before the first one is handled,
    // so a quick double tap calls submitProfile once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.trip_detail_tv_check, "method 'lastFreeTour'");
    view_trip_detail_tv_check = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lastFreeTour();
      }
    });
    view = Utils.findRequiredView(source, R.id.look_more_tv_visitor, "method 'directToCustomerDetail'");
    view_look_more_tv_visitor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.directToCustomerDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtComment = null;
    target.mBtnSubmit = null;
    target.mLayoutHistoryTour = null;
    target.mJourneyLayout = null;

    // Listeners are removed before the fields are nulled, so a click on a view that is still
    // attached cannot reach the unbound fragment.
    view_look_more_submit.setOnClickListener(null);
    view_look_more_submit = null;

    view_trip_detail_tv_check.setOnClickListener(null);
    view_trip_detail_tv_check = null;

    view_look_more_tv_visitor.setOnClickListener(null);
    view_look_more_tv_visitor = null;
  }
}
