/*
 * Supplies SummaryContract.Model to Dagger by reading a SummaryModel from modelProvider on each
 * get, routing it through SummaryModule.provideSummaryModel, and rejecting a null result. The
 * static proxy makes the same module call with a caller-given model and no null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.SummaryContract;
import com.ml.erp.mvp.model.SummaryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SummaryModule_ProvideSummaryModelFactory implements Factory<SummaryContract.Model> {
  private final SummaryModule module;

  private final Provider<SummaryModel> modelProvider;

  public SummaryModule_ProvideSummaryModelFactory(SummaryModule module, Provider<SummaryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SummaryContract.Model get() {
    // The provider is called first, so any failure while building the SummaryModel surfaces here
    // before the module is touched.
    return Preconditions.checkNotNull(
        module.provideSummaryModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SummaryContract.Model> create(SummaryModule module, Provider<SummaryModel> modelProvider) {
    return new SummaryModule_ProvideSummaryModelFactory(module, modelProvider);
  }

  /** Proxies {@link SummaryModule#provideSummaryModel(SummaryModel)}. */
  public static SummaryContract.Model proxyProvideSummaryModel(SummaryModule instance, SummaryModel model) {
    return instance.provideSummaryModel(model);
  }
}
