/*
 * ButterKnife binding for AdviserHelperActivity. The constructors look up the tab bar and pager by
 * id, searching under the window's decor view by default, and assign them to the activity's
 * fields. unbind clears those fields again.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class AdviserHelperActivity_ViewBinding implements Unbinder {
  private AdviserHelperActivity target;

  @UiThread
  public AdviserHelperActivity_ViewBinding(AdviserHelperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdviserHelperActivity_ViewBinding(AdviserHelperActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, with a message naming the field.
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.adviser_tabSegment, "field 'mTabSegment'", QMUITabSegment.class);
    target.mContentViewPager = Utils.findRequiredViewAsType(source, R.id.adviser_contentViewPager, "field 'mContentViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviserHelperActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.mTabSegment = null;
    target.mContentViewPager = null;
  }
}
