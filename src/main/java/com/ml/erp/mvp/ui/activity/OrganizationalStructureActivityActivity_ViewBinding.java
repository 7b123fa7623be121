/*
 * Looks up the top bar and the tree's container layout under a root view and assigns them to the
 * activity's fields. Each lookup throws if the id is missing or the view has another type. unbind
 * clears both fields and the stored target. No click listeners are bound here; node clicks come
 * from the listener that initTreeView registers.
 */
package com.ml.erp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.zhy.autolayout.AutoLinearLayout;

public class OrganizationalStructureActivityActivity_ViewBinding implements Unbinder {
  private OrganizationalStructureActivityActivity target;

  @UiThread
  public OrganizationalStructureActivityActivity_ViewBinding(
      OrganizationalStructureActivityActivity target) {
    // The decor view covers the whole window, so both ids are searched across all of its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationalStructureActivityActivity_ViewBinding(
      OrganizationalStructureActivityActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.activity_organization_layout, "field 'mLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationalStructureActivityActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mLayout = null;
  }
}
