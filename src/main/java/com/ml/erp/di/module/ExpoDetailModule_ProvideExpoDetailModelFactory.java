package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ExpoDetailContract;
import com.ml.erp.mvp.model.ExpoDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Factory so the graph can request ExpoDetailContract.Model through this class.
 */
public final class ExpoDetailModule_ProvideExpoDetailModelFactory implements Factory<ExpoDetailContract.Model> {
  private final ExpoDetailModule module;

  private final Provider<ExpoDetailModel> modelProvider;

  public ExpoDetailModule_ProvideExpoDetailModelFactory(ExpoDetailModule module,
      Provider<ExpoDetailModel> modelProvider) {
    // Both references are kept unchanged, and every get reads through them.
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpoDetailContract.Model get() {
    // Obtains an ExpoDetailModel from the provider and passes it to the module. Any null result
    // ends in NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideExpoDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpoDetailContract.Model> create(ExpoDetailModule module,
      Provider<ExpoDetailModel> modelProvider) {
    return new ExpoDetailModule_ProvideExpoDetailModelFactory(module, modelProvider);
  }

  /**
   * Used when a model is already at hand, so the provider and the null check are both bypassed.
   */
  public static ExpoDetailContract.Model proxyProvideExpoDetailModel(ExpoDetailModule instance, ExpoDetailModel model) {
    return instance.provideExpoDetailModel(model);
  }
}
