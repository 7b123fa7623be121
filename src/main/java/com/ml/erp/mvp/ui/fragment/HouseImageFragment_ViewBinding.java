/*
 * Wires HouseImageFragment's viewPager field to the R.id.viewPager view under the given layout
 * root, failing if that view is missing or is not a ViewPager; unbind clears the field again.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ml.erp.R;

public class HouseImageFragment_ViewBinding implements Unbinder {
  private HouseImageFragment target;

  public HouseImageFragment_ViewBinding(final HouseImageFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseImageFragment target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
