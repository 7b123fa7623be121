/*
 * Finds OrderAssistantActivity's top bar, grid and submit view, stores the first two in the
 * activity's fields, and routes clicks on the submit view to onViewClicked. The submit view is
 * also kept in view2131297741 so that unbind can detach its listener; unbind then nulls every
 * reference and rejects a second call.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.MyGridView;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class OrderAssistantActivity_ViewBinding implements Unbinder {
  private OrderAssistantActivity target;

  private View view2131297741;

  @UiThread
  public OrderAssistantActivity_ViewBinding(OrderAssistantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAssistantActivity_ViewBinding(final OrderAssistantActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.gridAdvisoryInformation = Utils.findRequiredViewAsType(source, R.id.grid_advisory_information, "field 'gridAdvisoryInformation'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131297741 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one quick double tap does not
    // submit twice.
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
    OrderAssistantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.gridAdvisoryInformation = null;

    // Clearing the listener drops its reference to the activity before the view field itself is
    // released.
    view2131297741.setOnClickListener(null);
    view2131297741 = null;
  }
}
