/*
 * Finds SettingMultiplierActivity's views by id under a root view and assigns them to the
 * activity's fields. It also routes clicks on the batch multiplier row and the OK button to
 * onViewClicked. unbind reverses both steps. A required id missing from the layout makes the
 * constructor fail instead of leaving a field null.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class SettingMultiplierActivity_ViewBinding implements Unbinder {
  private SettingMultiplierActivity target;

  /**
   * These two fields keep the clickable views so unbind can remove their listeners later.
   */
  private View view2131296989;

  private View view2131296392;

  @UiThread
  public SettingMultiplierActivity_ViewBinding(SettingMultiplierActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingMultiplierActivity_ViewBinding(final SettingMultiplierActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBar.class);
    target.editMultiplier = Utils.findRequiredViewAsType(source, R.id.edit_multiplier, "field 'editMultiplier'", EditText.class);
    target.edieComments = Utils.findRequiredViewAsType(source, R.id.edie_comments, "field 'edieComments'", EditText.class);
    target.itemTextContent = Utils.findRequiredViewAsType(source, R.id.item_text_content, "field 'itemTextContent'", TextView.class);
    // The row is both a field and a click target, so it is looked up once untyped, then cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.line_batch_multiplier, "field 'lineBatchMultiplier' and method 'onViewClicked'");
    target.lineBatchMultiplier = Utils.castView(view, R.id.line_batch_multiplier, "field 'lineBatchMultiplier'", LinearLayout.class);
    view2131296989 = view;
    // DebouncingOnClickListener ignores a further click posted before the current one has been
    // handled, which stops a double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingMultiplierActivity target = this.target;
    // Clears target before nulling the fields, so a second unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.editMultiplier = null;
    target.edieComments = null;
    target.itemTextContent = null;
    target.lineBatchMultiplier = null;
    target.tvComment = null;

    // Removing the listeners drops their references to the activity along with the views.
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
  }
}
