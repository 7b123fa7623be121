/*
 * Adapts TripModule's model binding to Dagger's Factory interface for TripContract.Model. Each get
 * call fetches a TripModel from the provider, routes it through the module and checks the result
 * is not null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.TripContract;
import com.ml.erp.mvp.model.TripModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripModule_ProvideTripModelFactory implements Factory<TripContract.Model> {
  private final TripModule module;

  private final Provider<TripModel> modelProvider;

  public TripModule_ProvideTripModelFactory(TripModule module,
      Provider<TripModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TripContract.Model get() {
    return Preconditions.checkNotNull(module.provideTripModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripContract.Model> create(TripModule module,
      Provider<TripModel> modelProvider) {
    return new TripModule_ProvideTripModelFactory(module, modelProvider);
  }

  /**
   * Calls the module method directly with a ready model, skipping both the provider and the null
   * check.
   */
  public static TripContract.Model proxyProvideTripModel(TripModule instance, TripModel model) {
    return instance.provideTripModel(model);
  }
}
