/*
 * Dagger Factory for CrmContract.Model. get() asks the CrmModel provider for an instance, hands it
 * to CrmModule.provideCrmModel and rejects a null result. create() wraps a module and a provider,
 * and the static proxy runs the module method with a model the caller already has.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.CrmContract;
import com.ml.erp.mvp.model.CrmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrmModule_ProvideCrmModelFactory implements Factory<CrmContract.Model> {
  private final CrmModule module;

  private final Provider<CrmModel> modelProvider;

  public CrmModule_ProvideCrmModelFactory(CrmModule module,
      Provider<CrmModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CrmContract.Model get() {
    // The provider is asked on each call; a null from the module throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCrmModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CrmContract.Model> create(CrmModule module,
      Provider<CrmModel> modelProvider) {
    return new CrmModule_ProvideCrmModelFactory(module, modelProvider);
  }

  public static CrmContract.Model proxyProvideCrmModel(CrmModule instance, CrmModel model) {
    return instance.provideCrmModel(model);
  }
}
