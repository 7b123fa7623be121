/*
 * Produces SmartChartReportActivityContract.Model for Dagger. Each get takes a
 * SmartChartReportActivityModel from modelProvider, passes it through the module's provide method,
 * and fails if the result is null. create and the constructor only capture the module and the
 * provider.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.SmartChartReportActivityContract;
import com.ml.erp.mvp.model.SmartChartReportActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmartChartReportActivityModule_ProvideSmartChartReportActivityModelFactory implements Factory<SmartChartReportActivityContract.Model> {
  private final SmartChartReportActivityModule module;

  /**
   * Supplies the concrete model; whether each call makes a new one is decided by whoever built
   * this provider.
   */
  private final Provider<SmartChartReportActivityModel> modelProvider;

  public SmartChartReportActivityModule_ProvideSmartChartReportActivityModelFactory(SmartChartReportActivityModule module, Provider<SmartChartReportActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SmartChartReportActivityContract.Model get() {
    // The provider is read on every get, so this factory keeps no instance of its own.
    return Preconditions.checkNotNull(
        module.provideSmartChartReportActivityModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SmartChartReportActivityContract.Model> create(SmartChartReportActivityModule module, Provider<SmartChartReportActivityModel> modelProvider) {
    return new SmartChartReportActivityModule_ProvideSmartChartReportActivityModelFactory(module, modelProvider);
  }

  /** Proxies {@link SmartChartReportActivityModule#provideSmartChartReportActivityModel(SmartChartReportActivityModel)}. */
  public static SmartChartReportActivityContract.Model proxyProvideSmartChartReportActivityModel(SmartChartReportActivityModule instance, SmartChartReportActivityModel model) {
    // Skips both the provider and the null check, because the caller supplies the model.
    return instance.provideSmartChartReportActivityModel(model);
  }
}
