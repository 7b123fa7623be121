/*
 * Supplies the SelectTripContract.Model binding. Each get() takes a SelectTripModel from
 * modelProvider, hands it to SelectTripModule.provideSelectTripModel, which returns it unchanged,
 * and rejects null. The static create and the proxy give other callers the same result, but the
 * proxy skips both the provider and the null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.SelectTripContract;
import com.ml.erp.mvp.model.SelectTripModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectTripModule_ProvideSelectTripModelFactory implements Factory<SelectTripContract.Model> {
  private final SelectTripModule module;

  private final Provider<SelectTripModel> modelProvider;

  public SelectTripModule_ProvideSelectTripModelFactory(
      SelectTripModule module, Provider<SelectTripModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectTripContract.Model get() {
    // Because provideSelectTripModel returns its argument, the result is exactly what
    // modelProvider yields. A null from that provider surfaces here as a NullPointerException with
    // the quoted message.
    return Preconditions.checkNotNull(module.provideSelectTripModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectTripContract.Model> create(
      SelectTripModule module, Provider<SelectTripModel> modelProvider) {
    return new SelectTripModule_ProvideSelectTripModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link SelectTripModule#provideSelectTripModel(SelectTripModel)}.
   */
  public static SelectTripContract.Model proxyProvideSelectTripModel(
      SelectTripModule instance, SelectTripModel model) {
    return instance.provideSelectTripModel(model);
  }
}
