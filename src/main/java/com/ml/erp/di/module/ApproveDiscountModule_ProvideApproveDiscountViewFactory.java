/*
 * Returns the View held by ApproveDiscountModule each time get() is called, throwing
 * NullPointerException with the message below if the module was given a null view.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ApproveDiscountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApproveDiscountModule_ProvideApproveDiscountViewFactory
    implements Factory<ApproveDiscountContract.View> {
  private final ApproveDiscountModule module;

  public ApproveDiscountModule_ProvideApproveDiscountViewFactory(ApproveDiscountModule module) {
    this.module = module;
  }

  @Override
  public ApproveDiscountContract.View get() {
    return Preconditions.checkNotNull(
        module.provideApproveDiscountView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new factory on each call around the given module, which is kept by reference.
   */
  public static Factory<ApproveDiscountContract.View> create(ApproveDiscountModule module) {
    return new ApproveDiscountModule_ProvideApproveDiscountViewFactory(module);
  }

  /** Proxies {@link ApproveDiscountModule#provideApproveDiscountView()}. */
  public static ApproveDiscountContract.View proxyProvideApproveDiscountView(
      ApproveDiscountModule instance) {
    // Hands back the module's view directly, so a null view gets through on this path although
    // get() would reject it.
    return instance.provideApproveDiscountView();
  }
}
