package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ExpoAddContract;
import com.ml.erp.mvp.model.ExpoAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpoAddModule_ProvideExpoAddModelFactory implements Factory<ExpoAddContract.Model> {
  /**
   * The module whose provide method turns the injected model into the contract type.
   */
  private final ExpoAddModule module;

  private final Provider<ExpoAddModel> modelProvider;

  public ExpoAddModule_ProvideExpoAddModelFactory(ExpoAddModule module,
      Provider<ExpoAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpoAddContract.Model get() {
    // Pulls a fresh ExpoAddModel from the provider, routes it through the module, and throws
    // NullPointerException if the module yields null.
    return Preconditions.checkNotNull(module.provideExpoAddModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpoAddContract.Model> create(ExpoAddModule module,
      Provider<ExpoAddModel> modelProvider) {
    return new ExpoAddModule_ProvideExpoAddModelFactory(module, modelProvider);
  }

  /**
   * Direct call with a ready model, so no provider and no null check are involved.
   */
  public static ExpoAddContract.Model proxyProvideExpoAddModel(ExpoAddModule instance, ExpoAddModel model) {
    return instance.provideExpoAddModel(model);
  }
}
