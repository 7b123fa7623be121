/*
 * Produces DeveloperAndProjectSearchContract.Model for the object graph. get pulls a
 * DeveloperAndProjectSearchModel from modelProvider, routes it through the module's provide
 * method, and fails fast on null. create builds the factory from a module and a provider. The
 * static proxy calls the provide method directly with a supplied model and does no null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.DeveloperAndProjectSearchContract;
import com.ml.erp.mvp.model.DeveloperAndProjectSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeveloperAndProjectSearchModule_ProvideDeveloperAndProjectSearchModelFactory implements Factory<DeveloperAndProjectSearchContract.Model> {
  private final DeveloperAndProjectSearchModule module;

  /**
   * Queried once per get, so reuse across calls depends on this provider's own scoping.
   */
  private final Provider<DeveloperAndProjectSearchModel> modelProvider;

  public DeveloperAndProjectSearchModule_ProvideDeveloperAndProjectSearchModelFactory(DeveloperAndProjectSearchModule module,
      Provider<DeveloperAndProjectSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DeveloperAndProjectSearchContract.Model get() {
    // Provider first, then the module. A null from the module raises NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideDeveloperAndProjectSearchModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeveloperAndProjectSearchContract.Model> create(DeveloperAndProjectSearchModule module,
      Provider<DeveloperAndProjectSearchModel> modelProvider) {
    return new DeveloperAndProjectSearchModule_ProvideDeveloperAndProjectSearchModelFactory(module, modelProvider);
  }

  /**
   * Passes the caller's model straight to the module and returns the result unchecked.
   */
  public static DeveloperAndProjectSearchContract.Model proxyProvideDeveloperAndProjectSearchModel(DeveloperAndProjectSearchModule instance, DeveloperAndProjectSearchModel model) {
    return instance.provideDeveloperAndProjectSearchModel(model);
  }
}
