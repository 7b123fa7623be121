/*
 * Wraps TourSummaryModule.provideTourSummaryModel as a Dagger Factory. get draws a
 * TourSummaryModel from modelProvider, lets the module return it as TourSummaryContract.Model, and
 * throws a NullPointerException on null. create only stores the module and the provider.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.TourSummaryContract;
import com.ml.erp.mvp.model.TourSummaryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TourSummaryModule_ProvideTourSummaryModelFactory implements Factory<TourSummaryContract.Model> {
  private final TourSummaryModule module;

  /**
   * Called once on every get; this factory caches nothing.
   */
  private final Provider<TourSummaryModel> modelProvider;

  public TourSummaryModule_ProvideTourSummaryModelFactory(TourSummaryModule module, Provider<TourSummaryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TourSummaryContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTourSummaryModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TourSummaryContract.Model> create(TourSummaryModule module, Provider<TourSummaryModel> modelProvider) {
    return new TourSummaryModule_ProvideTourSummaryModelFactory(module, modelProvider);
  }

  /** Proxies {@link TourSummaryModule#provideTourSummaryModel(TourSummaryModel)}. */
  public static TourSummaryContract.Model proxyProvideTourSummaryModel(TourSummaryModule instance, TourSummaryModel model) {
    // Takes the model directly from the caller and returns the module's result unchecked.
    return instance.provideTourSummaryModel(model);
  }
}
