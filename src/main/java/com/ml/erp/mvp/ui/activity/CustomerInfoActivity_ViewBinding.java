/*
 * Looks up the five views a CustomerInfoActivity declares, stores them in its fields, and routes
 * clicks on the agree and disagree buttons to its agree and disagree methods. Every lookup is
 * required, so the layout must be set before the constructor runs; CustomerInfoActivity.initData
 * calls ButterKnife.bind right after installing it. unbind clears those fields and detaches both
 * listeners, and a second call throws IllegalStateException.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.FloatActionButton;
import com.ml.erp.mvp.ui.widget.RemarkEditTextView;
import com.ml.erp.mvp.ui.widget.RemarkView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CustomerInfoActivity_ViewBinding implements Unbinder {
  private CustomerInfoActivity target;

  /**
   * The agree button's view, kept so unbind can remove its listener; the next field does the same
   * for the disagree button.
   */
  private View view2131296502;

  private View view2131296503;

  @UiThread
  public CustomerInfoActivity_ViewBinding(CustomerInfoActivity target) {
    // Uses the decor view as the search root, so it covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerInfoActivity_ViewBinding(final CustomerInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.customer_info_comment, "field 'mEtComment'", RemarkEditTextView.class);
    target.mFloatBtn = Utils.findRequiredViewAsType(source, R.id.customer_info_float_action_button, "field 'mFloatBtn'", FloatActionButton.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.customer_approve_trip_layout, "field 'mLayout'", LinearLayout.class);
    target.mRemarkView = Utils.findRequiredViewAsType(source, R.id.customer_info_remark, "field 'mRemarkView'", RemarkView.class);
    // The agree and disagree buttons have no fields on the activity; they are bound only for their
    // clicks.
    view = Utils.findRequiredView(source, R.id.customer_approve_trip_agree, "method 'agree'");
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agree();
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_approve_trip_disagree, "method 'disagree'");
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.disagree();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerInfoActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mEtComment = null;
    target.mFloatBtn = null;
    target.mLayout = null;
    target.mRemarkView = null;

    // The listeners capture target, so they are removed to release the activity.
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
  }
}
