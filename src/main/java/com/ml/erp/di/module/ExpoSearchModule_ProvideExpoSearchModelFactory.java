/*
 * Produces ExpoSearchContract.Model for the graph. get obtains an ExpoSearchModel from
 * modelProvider, hands it to ExpoSearchModule's provide method, and throws on a null result.
 * create assembles the factory, and the static proxy skips both the provider and the check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ExpoSearchContract;
import com.ml.erp.mvp.model.ExpoSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpoSearchModule_ProvideExpoSearchModelFactory implements Factory<ExpoSearchContract.Model> {
  private final ExpoSearchModule module;

  /**
   * Consulted once per get, so instance reuse is decided by this provider.
   */
  private final Provider<ExpoSearchModel> modelProvider;

  public ExpoSearchModule_ProvideExpoSearchModelFactory(ExpoSearchModule module,
      Provider<ExpoSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpoSearchContract.Model get() {
    // Fetch, then provide, then check. A null from the module raises NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideExpoSearchModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpoSearchContract.Model> create(ExpoSearchModule module,
      Provider<ExpoSearchModel> modelProvider) {
    return new ExpoSearchModule_ProvideExpoSearchModelFactory(module, modelProvider);
  }

  /**
   * Only forwards to the module, so a null result passes through.
   */
  public static ExpoSearchContract.Model proxyProvideExpoSearchModel(ExpoSearchModule instance, ExpoSearchModel model) {
    return instance.provideExpoSearchModel(model);
  }
}
