/*
 * Binds ten required views of a TripDetailActivity layout to the activity's fields and clears them
 * in unbind. No listeners are installed, so the only state held here is target, which unbind uses
 * to guard against a second call.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.BottomActionButton;
import com.ml.erp.mvp.ui.widget.RemarkEditTextView;
import com.ml.erp.mvp.ui.widget.RemarkView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class TripDetailActivity_ViewBinding implements Unbinder {
  private TripDetailActivity target;

  /**
   * Defaults the search root to the decor view, which contains these ids only once the activity's
   * content view has been set.
   */
  @UiThread
  public TripDetailActivity_ViewBinding(TripDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TripDetailActivity_ViewBinding(TripDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // given class, so a layout that drops any of these views fails at bind time.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mFragment = Utils.findRequiredViewAsType(source, R.id.trip_detail_fragment, "field 'mFragment'", FrameLayout.class);
    target.mFuncBtn = Utils.findRequiredViewAsType(source, R.id.trip_detail_func_btn, "field 'mFuncBtn'", BottomActionButton.class);
    target.mFloatBtnLayout = Utils.findRequiredViewAsType(source, R.id.trip_detail_float_action_button_layout, "field 'mFloatBtnLayout'", LinearLayout.class);
    target.mRemarkView = Utils.findRequiredViewAsType(source, R.id.trip_detail_remark_view, "field 'mRemarkView'", RemarkView.class);
    // mJourneyLayout is typed as RemarkEditTextView, so the view at this id must be that class or
    // a subclass for the cast to succeed.
    target.mJourneyLayout = Utils.findRequiredViewAsType(source, R.id.trip_detail_journey_layout, "field 'mJourneyLayout'", RemarkEditTextView.class);
    target.mLoadLayout = Utils.findRequiredViewAsType(source, R.id.trip_detail_load_layout, "field 'mLoadLayout'", LinearLayout.class);
    target.mRecyclerViewRelevant = Utils.findRequiredViewAsType(source, R.id.trip_detail_relevant_person, "field 'mRecyclerViewRelevant'", RecyclerView.class);
    target.mLayoutRelevantPerson = Utils.findRequiredViewAsType(source, R.id.trip_detail_layout_relevant_person, "field 'mLayoutRelevantPerson'", LinearLayout.class);
    target.mRecyclerCustomer = Utils.findRequiredViewAsType(source, R.id.trip_detail_recycle_customer, "field 'mRecyclerCustomer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripDetailActivity target = this.target;
    // target is nulled before the fields, so a second call throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mFragment = null;
    target.mFuncBtn = null;
    target.mFloatBtnLayout = null;
    target.mRemarkView = null;
    target.mJourneyLayout = null;
    target.mLoadLayout = null;
    target.mRecyclerViewRelevant = null;
    target.mLayoutRelevantPerson = null;
    target.mRecyclerCustomer = null;
  }
}
