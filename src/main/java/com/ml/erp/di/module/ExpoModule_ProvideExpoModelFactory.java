/*
 * Produces ExhibitionContract.Model from an ExpoModel. get takes the model from modelProvider,
 * passes it through ExpoModule, and refuses null. The static proxy performs the same module call
 * without the provider or the check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ExhibitionContract;
import com.ml.erp.mvp.model.ExpoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpoModule_ProvideExpoModelFactory implements Factory<ExhibitionContract.Model> {
  private final ExpoModule module;

  /**
   * Supplies the concrete ExpoModel; it is queried afresh on every get.
   */
  private final Provider<ExpoModel> modelProvider;

  public ExpoModule_ProvideExpoModelFactory(ExpoModule module,
      Provider<ExpoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExhibitionContract.Model get() {
    // Provider output goes through the module. A null return throws NullPointerException instead
    // of reaching the consumer.
    return Preconditions.checkNotNull(module.provideExpoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExhibitionContract.Model> create(ExpoModule module,
      Provider<ExpoModel> modelProvider) {
    return new ExpoModule_ProvideExpoModelFactory(module, modelProvider);
  }

  public static ExhibitionContract.Model proxyProvideExpoModel(ExpoModule instance, ExpoModel model) {
    return instance.provideExpoModel(model);
  }
}
