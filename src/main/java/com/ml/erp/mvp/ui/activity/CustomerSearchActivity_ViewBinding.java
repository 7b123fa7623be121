/*
 * ButterKnife view binding for CustomerSearchActivity: the constructor looks up required views in
 * the given root, assigns the five annotated fields and attaches debounced click listeners that
 * call the activity's handler methods. Each view with a listener is kept in a field so unbind can
 * detach it. unbind clears the activity fields and may run only once.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.EditTextItem;
import com.ml.erp.mvp.ui.widget.SwitchItem;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CustomerSearchActivity_ViewBinding implements Unbinder {
  private CustomerSearchActivity target;

  private View view2131296540;

  private View view2131296550;

  private View view2131296546;

  private View view2131296538;

  private View view2131296548;

  @UiThread
  public CustomerSearchActivity_ViewBinding(CustomerSearchActivity target) {
    // Uses the window's decor view as root, so the content view must already be set; in the
    // activity, ButterKnife.bind follows setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerSearchActivity_ViewBinding(final CustomerSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mSwitchItem = Utils.findRequiredViewAsType(source, R.id.customer_search_vip, "field 'mSwitchItem'", SwitchItem.class);
    target.mEtItemLevel = Utils.findRequiredViewAsType(source, R.id.customer_search_level, "field 'mEtItemLevel'", EditTextItem.class);
    // One lookup serves both the editTextItem_city field and the selectCsrCity listener.
    view = Utils.findRequiredView(source, R.id.customer_search_city, "field 'editTextItem_city' and method 'selectCsrCity'");
    target.editTextItem_city = Utils.castView(view, R.id.customer_search_city, "field 'editTextItem_city'", EditTextItem.class);
    view2131296540 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the next frame, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCsrCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_searching_reset, "field 'customer_searching_reset' and method 'resetCsrInfo'");
    target.customer_searching_reset = Utils.castView(view, R.id.customer_searching_reset, "field 'customer_searching_reset'", Button.class);
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetCsrInfo();
      }
    });
    // The province, salesperson and submit views have no field here; only their views are kept, so
    // their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.customer_search_province, "method 'selectCsrProvince'");
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCsrProvince();
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_search_adv_name, "method 'selectAdv'");
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAdv();
      }
    });
    view = Utils.findRequiredView(source, R.id.customer_search_submit, "method 'submit'");
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerSearchActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSwitchItem = null;
    target.mEtItemLevel = null;
    target.editTextItem_city = null;
    target.customer_searching_reset = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // the activity through them.
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
  }
}
