/*
 * Connects HouseAuditActivity to its layout. The constructor looks up each view by resource id,
 * stores the typed view in the activity's fields, and wires four list rows and the OK button to
 * the activity's single onViewClicked handler. Each clickable view is also kept here, so unbind
 * can first null the activity's fields and then detach every listener. Every lookup is required,
 * so the views must already exist under the source root at construction, and unbind may run only
 * once.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.MyGridView;
import com.ml.erp.mvp.ui.widget.TextViewList;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class HouseAuditActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, and a null here is how a repeated unbind is detected.
   */
  private HouseAuditActivity target;

  /**
   * This and the other View fields below are kept only so unbind can clear the click listeners.
   */
  private View tvProjectReviewView;

  private View tvAgencyAuditView;

  private View tvSpecialReviewView;

  private View tvProjectMultiplierAuditView;

  /**
   * btn_ok has no field on the activity, so this reference is the only handle for removing its
   * listener.
   */
  private View btnOkView;

  @UiThread
  public HouseAuditActivity_ViewBinding(HouseAuditActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseAuditActivity_ViewBinding(final HouseAuditActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException quoting the description when the id is
    // absent or the view has another class. A layout change therefore fails here rather than later
    // as a null.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.editComments = Utils.findRequiredViewAsType(source, R.id.edit_comments, "field 'editComments'", EditText.class);
    View view;
    // The untyped view is fetched first, because the same reference is needed both for the cast
    // field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.tv_project_review, "field 'tvProjectReview' and method 'onViewClicked'");
    target.tvProjectReview = Utils.castView(view, R.id.tv_project_review, "field 'tvProjectReview'", TextViewList.class);
    tvProjectReviewView = view;
    // Every clickable view forwards to the same onViewClicked with the clicked view, so the
    // activity must tell sources apart from that argument. The debouncing listener ignores a click
    // that arrives before the previous one has been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agency_audit, "field 'tvAgencyAudit' and method 'onViewClicked'");
    target.tvAgencyAudit = Utils.castView(view, R.id.tv_agency_audit, "field 'tvAgencyAudit'", TextViewList.class);
    tvAgencyAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_special_review, "field 'tvSpecialReview' and method 'onViewClicked'");
    target.tvSpecialReview = Utils.castView(view, R.id.tv_special_review, "field 'tvSpecialReview'", TextViewList.class);
    tvSpecialReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridApplyPic = Utils.findRequiredViewAsType(source, R.id.grid_apply_pic, "field 'gridApplyPic'", MyGridView.class);
    target.lineGridPic = Utils.findRequiredViewAsType(source, R.id.line_grid_pic, "field 'lineGridPic'", LinearLayout.class);
    target.lineBackgroundSurvey = Utils.findRequiredViewAsType(source, R.id.line_background_survey, "field 'lineBackgroundSurvey'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_project_multiplier_audit, "field 'tvProjectMultiplierAudit' and method 'onViewClicked'");
    target.tvProjectMultiplierAudit = Utils.castView(view, R.id.tv_project_multiplier_audit, "field 'tvProjectMultiplierAudit'", TextViewList.class);
    tvProjectMultiplierAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is bound here, and the description names just the method.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Because of CallSuper, an override must call this method, or the fields and listeners stay
   * bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    HouseAuditActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no references to its views after unbinding.
    target.topbar = null;
    target.editComments = null;
    target.tvProjectReview = null;
    target.tvAgencyAudit = null;
    target.tvSpecialReview = null;
    target.gridApplyPic = null;
    target.lineGridPic = null;
    target.lineBackgroundSurvey = null;
    target.tvProjectMultiplierAudit = null;

    // Each anonymous listener holds the activity, so removing it stops a view that outlives the
    // activity from keeping it reachable.
    tvProjectReviewView.setOnClickListener(null);
    tvProjectReviewView = null;
    tvAgencyAuditView.setOnClickListener(null);
    tvAgencyAuditView = null;
    tvSpecialReviewView.setOnClickListener(null);
    tvSpecialReviewView = null;
    tvProjectMultiplierAuditView.setOnClickListener(null);
    tvProjectMultiplierAuditView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
