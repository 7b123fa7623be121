/*
 * Finds the views of a CustomerEntryActivity inside a source view, stores eight of them in the
 * activity's fields, and routes clicks on three views to its submitCustomerInfo, selectAdviser and
 * selectProvinceAndCity methods. Every lookup is required and fails when the id is absent, so the
 * activity's layout must already be set when the constructor runs. unbind undoes the work by
 * clearing those fields and detaching the three listeners, and it may run only once.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.ml.erp.mvp.ui.widget.EditTextItem;
import com.ml.erp.mvp.ui.widget.RemarkEditTextView;
import com.ml.erp.mvp.ui.widget.SwitchItem;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class CustomerEntryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is live; unbind sets it to null, and a second unbind checks this to
   * detect that.
   */
  private CustomerEntryActivity target;

  /**
   * Holds the save button's view so unbind can remove its click listener; the next two fields do
   * the same for the adviser layout and the province view.
   */
  private View view2131296530;

  private View view2131296523;

  private View view2131296528;

  @UiThread
  public CustomerEntryActivity_ViewBinding(CustomerEntryActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerEntryActivity_ViewBinding(final CustomerEntryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.customer_entry_btn_save, "field 'mBtnSave' and method 'submitCustomerInfo'");
    target.mBtnSave = Utils.castView(view, R.id.customer_entry_btn_save, "field 'mBtnSave'", Button.class);
    view2131296530 = view;
    // DebouncingOnClickListener ignores taps that follow too quickly after an accepted one, so a
    // quick double tap does not run submitCustomerInfo twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitCustomerInfo();
      }
    });
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.customer_entry_extension_layout, "field 'mLayout'", LinearLayout.class);
    target.mSwitchAdviser = Utils.findRequiredViewAsType(source, R.id.customer_entry_base_info_adviser, "field 'mSwitchAdviser'", SwitchItem.class);
    view = Utils.findRequiredView(source, R.id.customer_entry_base_info_adviser_layout, "field 'mAdviserLayout' and method 'selectAdviser'");
    target.mAdviserLayout = Utils.castView(view, R.id.customer_entry_base_info_adviser_layout, "field 'mAdviserLayout'", LinearLayout.class);
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAdviser();
      }
    });
    target.mLevel = Utils.findRequiredViewAsType(source, R.id.customer_entry_base_info_level, "field 'mLevel'", EditTextItem.class);
    target.mReportText = Utils.findRequiredViewAsType(source, R.id.customer_entry_base_info_report_text, "field 'mReportText'", RemarkEditTextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.customer_entry_base_info_line, "field 'mViewLine'");
    // The province view gets no field on the activity; it is bound only for its click, so unbind
    // just detaches its listener.
    view = Utils.findRequiredView(source, R.id.customer_entry_base_info_province, "method 'selectProvinceAndCity'");
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectProvinceAndCity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerEntryActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnSave = null;
    target.mTopBar = null;
    target.mLayout = null;
    target.mSwitchAdviser = null;
    target.mAdviserLayout = null;
    target.mLevel = null;
    target.mReportText = null;
    target.mViewLine = null;

    // Each listener captures target, so removing the listeners drops those references to the
    // activity along with the view references.
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
  }
}
