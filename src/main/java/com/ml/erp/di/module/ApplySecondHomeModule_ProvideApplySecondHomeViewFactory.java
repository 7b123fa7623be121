/*
 * Returns the View held by ApplySecondHomeModule whenever get() is called, throwing
 * NullPointerException with the message below if the module was constructed with a null view.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ApplySecondHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplySecondHomeModule_ProvideApplySecondHomeViewFactory
    implements Factory<ApplySecondHomeContract.View> {
  private final ApplySecondHomeModule module;

  public ApplySecondHomeModule_ProvideApplySecondHomeViewFactory(ApplySecondHomeModule module) {
    this.module = module;
  }

  @Override
  public ApplySecondHomeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideApplySecondHomeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Makes a new factory on each call, wrapping the given module reference unchanged.
   */
  public static Factory<ApplySecondHomeContract.View> create(ApplySecondHomeModule module) {
    return new ApplySecondHomeModule_ProvideApplySecondHomeViewFactory(module);
  }

  /** Proxies {@link ApplySecondHomeModule#provideApplySecondHomeView()}. */
  public static ApplySecondHomeContract.View proxyProvideApplySecondHomeView(
      ApplySecondHomeModule instance) {
    // Reads the view straight from the module, so a null view is passed through here although
    // get() would throw on it.
    return instance.provideApplySecondHomeView();
  }
}
