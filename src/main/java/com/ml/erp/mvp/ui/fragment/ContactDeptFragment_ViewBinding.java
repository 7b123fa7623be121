/*
 * Looks up the department ListView by id and stores it in ContactDeptFragment's rvDeptInfo. unbind
 * nulls it and may be called only once.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ml.erp.R;

public class ContactDeptFragment_ViewBinding implements Unbinder {
  private ContactDeptFragment target;

  @UiThread
  public ContactDeptFragment_ViewBinding(ContactDeptFragment target, View source) {
    this.target = target;

    // Throws if rv_dept_info is missing or is not a ListView.
    target.rvDeptInfo = Utils.findRequiredViewAsType(source, R.id.rv_dept_info, "field 'rvDeptInfo'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactDeptFragment target = this.target;
    // target is nulled on the next line, so a second call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDeptInfo = null;
  }
}
