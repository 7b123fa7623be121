/*
 * Connects ExpoSummaryFragment's fields to views under a source view and routes seven clickable
 * views to the fragment's handlers: submit, return, accept, attendance yes and no, and the expo
 * and customer links. Each view with a handler is also kept in its own field so unbind can remove
 * its listener. unbind then nulls the fragment's fields and may run only once.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.RemarkEditTextView;
import com.ml.erp.mvp.ui.widget.RemarkView;

public class ExpoSummaryFragment_ViewBinding implements Unbinder {
  private ExpoSummaryFragment target;

  /**
   * Holds the submit button so its listener can be detached on unbind. The fields below do the
   * same for return, accept, yes, no, the expo link and the customer link, in that order.
   */
  private View view2131296673;

  private View view2131296672;

  private View view2131296657;

  private View view2131296661;

  private View view2131296660;

  private View view2131296668;

  private View view2131296667;

  @UiThread
  public ExpoSummaryFragment_ViewBinding(final ExpoSummaryFragment target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable lookup; its value is copied into the
    // matching field before the next lookup replaces it.
    View view;
    target.mComment = Utils.findRequiredViewAsType(source, R.id.expo_summary_comment, "field 'mComment'", RemarkEditTextView.class);
    // Submit is both a field and a click target, so it is found once untyped, cast for the field,
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.expo_summary_submit, "field 'mSubmit' and method 'submitSummary'");
    target.mSubmit = Utils.castView(view, R.id.expo_summary_submit, "field 'mSubmit'", Button.class);
    view2131296673 = view;
    // The debouncing listener drops further clicks that arrive before it re-enables itself, and
    // only then calls submitSummary.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitSummary();
      }
    });
    target.mSummaryApproveLayout = Utils.findRequiredViewAsType(source, R.id.expo_summary_approve_layout, "field 'mSummaryApproveLayout'", LinearLayout.class);
    target.mApproveComment = Utils.findRequiredViewAsType(source, R.id.expo_summary_comment_approve, "field 'mApproveComment'", RemarkEditTextView.class);
    target.remarkView = Utils.findRequiredViewAsType(source, R.id.expo_summary_comment_approve_list, "field 'remarkView'", RemarkView.class);
    target.mImageYes = Utils.findRequiredViewAsType(source, R.id.expo_summary_attendance_yes, "field 'mImageYes'", ImageView.class);
    target.mImageNo = Utils.findRequiredViewAsType(source, R.id.expo_summary_attendance_no, "field 'mImageNo'", ImageView.class);
    target.mAttendanceLayout = Utils.findRequiredViewAsType(source, R.id.expo_summary_attendance, "field 'mAttendanceLayout'", LinearLayout.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.expo_summary_load_layout, "field 'mLoadLayout'", LinearLayout.class);
    // Views bound only for clicks have no fragment field. The lookup still fails if the id is
    // missing, and in that case the description names the handler.
    view = Utils.findRequiredView(source, R.id.expo_summary_refuse, "method 'refuseSummary'");
    view2131296672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refuseSummary();
      }
    });
    view = Utils.findRequiredView(source, R.id.expo_summary_accept, "method 'acceptSummary'");
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.acceptSummary();
      }
    });
    view = Utils.findRequiredView(source, R.id.expo_summary_attendance_layout_yes, "method 'isAttendance'");
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.isAttendance();
      }
    });
    view = Utils.findRequiredView(source, R.id.expo_summary_attendance_layout_no, "method 'notAttendance'");
    view2131296660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notAttendance();
      }
    });
    view = Utils.findRequiredView(source, R.id.expo_summary_expo_layout, "method 'directToExpo'");
    view2131296668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.directToExpo();
      }
    });
    view = Utils.findRequiredView(source, R.id.expo_summary_customer_layout, "method 'directToCustomerDetail'");
    view2131296667 = view;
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
    ExpoSummaryFragment target = this.target;
    // A second call fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are nulled so the fragment no longer holds its views after unbind.
    target.mComment = null;
    target.mSubmit = null;
    target.mSummaryApproveLayout = null;
    target.mApproveComment = null;
    target.remarkView = null;
    target.mImageYes = null;
    target.mImageNo = null;
    target.mAttendanceLayout = null;
    target.mLoadLayout = null;

    // Each listener is removed before its field is cleared, which breaks the link from the view
    // back to the fragment captured by the anonymous listener.
    view2131296673.setOnClickListener(null);
    view2131296673 = null;
    view2131296672.setOnClickListener(null);
    view2131296672 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
    view2131296667.setOnClickListener(null);
    view2131296667 = null;
  }
}
