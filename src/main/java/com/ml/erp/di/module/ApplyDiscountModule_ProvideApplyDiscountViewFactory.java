/*
 * Returns the View held by ApplyDiscountModule on each get(), throwing NullPointerException with
 * the message below if that module was given a null view.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ApplyDiscountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyDiscountModule_ProvideApplyDiscountViewFactory
    implements Factory<ApplyDiscountContract.View> {
  private final ApplyDiscountModule module;

  public ApplyDiscountModule_ProvideApplyDiscountViewFactory(ApplyDiscountModule module) {
    this.module = module;
  }

  @Override
  public ApplyDiscountContract.View get() {
    return Preconditions.checkNotNull(
        module.provideApplyDiscountView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call yields a new factory bound to the same module object.
   */
  public static Factory<ApplyDiscountContract.View> create(ApplyDiscountModule module) {
    return new ApplyDiscountModule_ProvideApplyDiscountViewFactory(module);
  }

  /** Proxies {@link ApplyDiscountModule#provideApplyDiscountView()}. */
  public static ApplyDiscountContract.View proxyProvideApplyDiscountView(
      ApplyDiscountModule instance) {
    // Returns the module's view as is; a null view is not rejected on this path, unlike in get().
    return instance.provideApplyDiscountView();
  }
}
