package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.CrmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory that returns the CrmContract.View held by a CrmModule, checking it for null in
 * get(). The static proxy calls the module with no check.
 */
public final class CrmModule_ProvideCrmViewFactory implements Factory<CrmContract.View> {
  private final CrmModule module;

  public CrmModule_ProvideCrmViewFactory(CrmModule module) {
    this.module = module;
  }

  @Override
  public CrmContract.View get() {
    // Throws a NullPointerException if the CrmModule was constructed with a null view.
    return Preconditions.checkNotNull(
        module.provideCrmView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CrmContract.View> create(CrmModule module) {
    return new CrmModule_ProvideCrmViewFactory(module);
  }

  public static CrmContract.View proxyProvideCrmView(CrmModule instance) {
    return instance.provideCrmView();
  }
}
