/*
 * Supplies FlightContract.Model to Dagger by taking a FlightModel from modelProvider on each get
 * call and passing it through FlightModule.provideFlightModel. The static proxy calls the same
 * module method with a ready model and performs no null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.FlightContract;
import com.ml.erp.mvp.model.FlightModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightModule_ProvideFlightModelFactory implements Factory<FlightContract.Model> {
  private final FlightModule module;

  private final Provider<FlightModel> modelProvider;

  public FlightModule_ProvideFlightModelFactory(
      FlightModule module, Provider<FlightModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FlightContract.Model get() {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFlightModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FlightContract.Model> create(
      FlightModule module, Provider<FlightModel> modelProvider) {
    // Returns a new factory on each call; no instance is shared.
    return new FlightModule_ProvideFlightModelFactory(module, modelProvider);
  }

  /** Proxies {@link FlightModule#provideFlightModel(FlightModel)}. */
  public static FlightContract.Model proxyProvideFlightModel(
      FlightModule instance, FlightModel model) {
    return instance.provideFlightModel(model);
  }
}
