/*
 * Binds OrderModifyActivity's room number, house price and top bar fields to views under a root,
 * and routes clicks on the submit button to onViewClicked. unbind clears those fields and removes
 * the listener. Each lookup throws if the layout lacks the id or the view has another type.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class OrderModifyActivity_ViewBinding implements Unbinder {
  private OrderModifyActivity target;

  /**
   * Held only so that unbind can clear the listener on the same button.
   */
  private View view2131296402;

  @UiThread
  public OrderModifyActivity_ViewBinding(OrderModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderModifyActivity_ViewBinding(final OrderModifyActivity target, View source) {
    this.target = target;

    View view;
    target.editRoomNumber = Utils.findRequiredViewAsType(source, R.id.edit_room_number, "field 'editRoomNumber'", EditText.class);
    target.editHousePrice = Utils.findRequiredViewAsType(source, R.id.edit_house_price, "field 'editHousePrice'", EditText.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view2131296402 = view;
    // Debounced, so a quick double tap sends one update request instead of two.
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
    OrderModifyActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editRoomNumber = null;
    target.editHousePrice = null;
    target.topbar = null;

    view2131296402.setOnClickListener(null);
    view2131296402 = null;
  }
}
