/*
 * Connects the fragment to its layout. The constructor looks up each view by id, assigns it to the
 * matching fragment field, and attaches click listeners that call the submit, return and detail
 * methods. unbind reverses this by nulling the fields and removing the listeners. The three
 * clicked views are kept in fields so that unbind can reach them.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.RemarkEditTextView;

public class ApproveTourFragment_ViewBinding implements Unbinder {
  private ApproveTourFragment target;

  private View viewApproveTripSubmit;

  private View viewApproveTripRefuse;

  private View viewTripLayout;

  @UiThread
  public ApproveTourFragment_ViewBinding(final ApproveTourFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has a different type. The layout ids and field types must therefore stay in step with
    // the fragment.
    target.mComment = Utils.findRequiredViewAsType(source, R.id.adv_approve_comment, "field 'mComment'", RemarkEditTextView.class);
    target.mTripTitle = Utils.findRequiredViewAsType(source, R.id.setting_journey_trip_title, "field 'mTripTitle'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.setting_reception_adv_icon_tv_num, "field 'mTvNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.setting_reception_adv_recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.setting_reception_adv_load_layout, "field 'mLoadingLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.adv_approve_trip_submit, "method 'approveTripSubmit'");
    viewApproveTripSubmit = view;
    // DebouncingOnClickListener ignores further clicks until the current frame has passed, so a
    // quick double tap does not open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.approveTripSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.adv_approve_trip_refuse, "method 'approveTripRefuse'");
    viewApproveTripRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.approveTripRefuse();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_journey_trip_layout, "method 'directToTourDetail'");
    viewTripLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.directToTourDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApproveTourFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mComment = null;
    target.mTripTitle = null;
    target.mTvNum = null;
    target.recyclerView = null;
    target.mLoadingLayout = null;

    // Removing the listeners drops their references to the fragment once the bindings are cleared.
    viewApproveTripSubmit.setOnClickListener(null);
    viewApproveTripSubmit = null;
    viewApproveTripRefuse.setOnClickListener(null);
    viewApproveTripRefuse = null;
    viewTripLayout.setOnClickListener(null);
    viewTripLayout = null;
  }
}
