/*
 * Supplies FlightItemContract.Model to Dagger by passing a FlightItemModel, taken from its
 * provider on each get call, through FlightItemModule.provideFlightItemModel. The static proxy
 * calls the same module method with a model the caller already holds, and it skips the null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.FlightItemContract;
import com.ml.erp.mvp.model.FlightItemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightItemModule_ProvideFlightItemModelFactory implements Factory<FlightItemContract.Model> {
  /**
   * Module instance whose provideFlightItemModel performs the conversion.
   */
  private final FlightItemModule module;

  private final Provider<FlightItemModel> modelProvider;

  public FlightItemModule_ProvideFlightItemModelFactory(
      FlightItemModule module, Provider<FlightItemModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FlightItemContract.Model get() {
    // A null return from the module throws a NullPointerException with this message, so dependants
    // never receive null.
    return Preconditions.checkNotNull(
        module.provideFlightItemModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FlightItemContract.Model> create(
      FlightItemModule module, Provider<FlightItemModel> modelProvider) {
    // Each call builds a new factory; nothing is cached here.
    return new FlightItemModule_ProvideFlightItemModelFactory(module, modelProvider);
  }

  /** Proxies {@link FlightItemModule#provideFlightItemModel(FlightItemModel)}. */
  public static FlightItemContract.Model proxyProvideFlightItemModel(
      FlightItemModule instance, FlightItemModel model) {
    return instance.provideFlightItemModel(model);
  }
}
