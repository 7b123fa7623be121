/*
 * Binds OrderLessDepositActivity's annotated fields to the views with matching ids under a root
 * view, and sends clicks on the submit view to onViewClicked; unbind undoes both. The one-argument
 * constructor uses the window's decor view as that root. Each findRequired lookup throws if the id
 * is absent or the view has another type, so the layout must contain all six views.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class OrderLessDepositActivity_ViewBinding implements Unbinder {
  private OrderLessDepositActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View view2131297742;

  @UiThread
  public OrderLessDepositActivity_ViewBinding(OrderLessDepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderLessDepositActivity_ViewBinding(final OrderLessDepositActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.editAccountAmount = Utils.findRequiredViewAsType(source, R.id.edit_account_amount, "field 'editAccountAmount'", TextView.class);
    target.editAmountReceivable = Utils.findRequiredViewAsType(source, R.id.edit_amount_receivable, "field 'editAmountReceivable'", EditText.class);
    target.tvReceivableType = Utils.findRequiredViewAsType(source, R.id.tv_receivable_type, "field 'tvReceivableType'", TextView.class);
    target.edieComments = Utils.findRequiredViewAsType(source, R.id.edit_comments, "field 'edieComments'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit_info, "method 'onViewClicked'");
    view2131297742 = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderLessDepositActivity target = this.target;
    // A second unbind is an error rather than a no-op, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.editAccountAmount = null;
    target.editAmountReceivable = null;
    target.tvReceivableType = null;
    target.edieComments = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131297742.setOnClickListener(null);
    view2131297742 = null;
  }
}
