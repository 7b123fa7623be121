/*
 * Looks up the approval fragment's four widgets in the root view and assigns them to its fields.
 * It also wires the agree and disagree buttons to agreeJourney and disAgreeJourney. Any missing
 * id, or a widget of the wrong class, makes the lookup throw before the fragment can use the
 * field. unbind reverses this by clearing the fields, the listeners and the saved button views.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.RemarkEditTextView;
import com.ml.erp.mvp.ui.widget.RemarkView;

public class ApproveReceptionJourneyFragment_ViewBinding implements Unbinder {
  private ApproveReceptionJourneyFragment target;

  private View view2131297452;

  private View view2131297454;

  @UiThread
  public ApproveReceptionJourneyFragment_ViewBinding(final ApproveReceptionJourneyFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts, so the layout must declare a RemarkEditTextView under
    // this id.
    target.mRemarkEditTextView = Utils.findRequiredViewAsType(source, R.id.approve_reception_journey_comment, "field 'mRemarkEditTextView'", RemarkEditTextView.class);
    target.mJourneyRemarkView = Utils.findRequiredViewAsType(source, R.id.approve_reception_journey_remark_view, "field 'mJourneyRemarkView'", RemarkEditTextView.class);
    target.mTripTitle = Utils.findRequiredViewAsType(source, R.id.setting_journey_trip_title, "field 'mTripTitle'", TextView.class);
    target.mRemarkView = Utils.findRequiredViewAsType(source, R.id.approve_reception_journey_approve_history, "field 'mRemarkView'", RemarkView.class);
    // Only the two buttons are kept in fields, because unbind needs them to remove the listeners.
    view = Utils.findRequiredView(source, R.id.setting_reception_journey_agree, "method 'agreeJourney'");
    view2131297452 = view;
    // Repeated taps while a click is still being handled are dropped, so each click opens only one
    // confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeJourney();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_reception_journey_disagree, "method 'disAgreeJourney'");
    view2131297454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.disAgreeJourney();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the fragment's fields can still be cleared after this.target is
    // nulled.
    ApproveReceptionJourneyFragment target = this.target;
    // Calling unbind twice throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the widget fields stops the fragment from holding the destroyed view tree.
    target.mRemarkEditTextView = null;
    target.mJourneyRemarkView = null;
    target.mTripTitle = null;
    target.mRemarkView = null;

    // Removing the listeners breaks the link from each button back to the fragment.
    view2131297452.setOnClickListener(null);
    view2131297452 = null;
    view2131297454.setOnClickListener(null);
    view2131297454 = null;
  }
}
