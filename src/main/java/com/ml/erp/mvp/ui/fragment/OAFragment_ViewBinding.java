/*
 * Binds OAFragment's top bar field and sends clicks on the free-tour and expo views to freeTour
 * and expo. It keeps both clickable views so unbind can remove their listeners. unbind clears the
 * field and the listeners, and it throws if the bindings were already cleared.
 */
package com.ml.erp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ml.erp.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class OAFragment_ViewBinding implements Unbinder {
  private OAFragment target;

  private View view2131297199;

  private View view2131297198;

  @UiThread
  public OAFragment_ViewBinding(final OAFragment target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    // Only a method is bound to this view, so it is kept in view2131297199 for unbind but is not
    // cast or assigned to a fragment field.
    view = Utils.findRequiredView(source, R.id.oa_free_tour, "method 'freeTour'");
    view2131297199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.freeTour();
      }
    });
    view = Utils.findRequiredView(source, R.id.oa_expo, "method 'expo'");
    view2131297198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.expo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OAFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;

    // Detaching the listeners releases their reference to the fragment.
    view2131297199.setOnClickListener(null);
    view2131297199 = null;
    view2131297198.setOnClickListener(null);
    view2131297198 = null;
  }
}
