/*
 * Produces ExpoSummaryMessageContract.Model on request. get draws an ExpoSummaryMessageModel from
 * modelProvider, passes it through ExpoSummaryMessageModule, and rejects null. create bundles the
 * module with the provider. The static proxy invokes the module's provide method directly for a
 * model the caller already has, with no null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ExpoSummaryMessageContract;
import com.ml.erp.mvp.model.ExpoSummaryMessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExpoSummaryMessageModule_ProvideExpoSummaryMessageModelFactory implements Factory<ExpoSummaryMessageContract.Model> {
  private final ExpoSummaryMessageModule module;

  /**
   * Asked for a model on every get, so whether instances are shared depends on this provider.
   */
  private final Provider<ExpoSummaryMessageModel> modelProvider;

  public ExpoSummaryMessageModule_ProvideExpoSummaryMessageModelFactory(ExpoSummaryMessageModule module,
      Provider<ExpoSummaryMessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ExpoSummaryMessageContract.Model get() {
    // The provider is called before the module. A null from the module turns into
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideExpoSummaryMessageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpoSummaryMessageContract.Model> create(ExpoSummaryMessageModule module,
      Provider<ExpoSummaryMessageModel> modelProvider) {
    return new ExpoSummaryMessageModule_ProvideExpoSummaryMessageModelFactory(module, modelProvider);
  }

  /**
   * A plain forward to the module; null passes through unchecked.
   */
  public static ExpoSummaryMessageContract.Model proxyProvideExpoSummaryMessageModel(ExpoSummaryMessageModule instance, ExpoSummaryMessageModel model) {
    return instance.provideExpoSummaryMessageModel(model);
  }
}
