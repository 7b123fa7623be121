/*
 * Produces ExpoSummaryContract.Model. get asks modelProvider for an ExpoSummaryModel, routes it
 * through ExpoSummaryModule, and fails on null. The static proxy does the same module call without
 * a provider or check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ExpoSummaryContract;
import com.ml.erp.mvp.model.ExpoSummaryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpoSummaryModule_ProvideExpoSummaryModelFactory implements Factory<ExpoSummaryContract.Model> {
  private final ExpoSummaryModule module;

  /**
   * Read once per get, so sharing of the model is governed by this provider.
   */
  private final Provider<ExpoSummaryModel> modelProvider;

  public ExpoSummaryModule_ProvideExpoSummaryModelFactory(ExpoSummaryModule module,
      Provider<ExpoSummaryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpoSummaryContract.Model get() {
    // Provider first, then module. A null result throws NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNull(module.provideExpoSummaryModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpoSummaryContract.Model> create(ExpoSummaryModule module,
      Provider<ExpoSummaryModel> modelProvider) {
    return new ExpoSummaryModule_ProvideExpoSummaryModelFactory(module, modelProvider);
  }

  /**
   * Returns the module's result as is, null included.
   */
  public static ExpoSummaryContract.Model proxyProvideExpoSummaryModel(ExpoSummaryModule instance, ExpoSummaryModel model) {
    return instance.provideExpoSummaryModel(model);
  }
}
