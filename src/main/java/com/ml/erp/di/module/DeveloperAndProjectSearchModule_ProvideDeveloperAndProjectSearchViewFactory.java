/*
 * Returns the DeveloperAndProjectSearchContract.View stored in DeveloperAndProjectSearchModule.
 * get enforces non-null on each call, while the static proxy reads the module's value without that
 * check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.DeveloperAndProjectSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeveloperAndProjectSearchModule_ProvideDeveloperAndProjectSearchViewFactory implements Factory<DeveloperAndProjectSearchContract.View> {
  private final DeveloperAndProjectSearchModule module;

  public DeveloperAndProjectSearchModule_ProvideDeveloperAndProjectSearchViewFactory(DeveloperAndProjectSearchModule module) {
    this.module = module;
  }

  @Override
  public DeveloperAndProjectSearchContract.View get() {
    // Each call returns the module's value again. A null there surfaces here as
    // NullPointerException, not when the module is built.
    return Preconditions.checkNotNull(module.provideDeveloperAndProjectSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeveloperAndProjectSearchContract.View> create(DeveloperAndProjectSearchModule module) {
    return new DeveloperAndProjectSearchModule_ProvideDeveloperAndProjectSearchViewFactory(module);
  }

  public static DeveloperAndProjectSearchContract.View proxyProvideDeveloperAndProjectSearchView(DeveloperAndProjectSearchModule instance) {
    return instance.provideDeveloperAndProjectSearchView();
  }
}
