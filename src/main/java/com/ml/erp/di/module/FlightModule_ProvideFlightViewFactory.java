/*
 * Supplies FlightContract.View to Dagger by returning FlightModule.provideFlightView, which is the
 * view passed to the module's constructor. The static proxy returns it without checking for null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.FlightContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightModule_ProvideFlightViewFactory implements Factory<FlightContract.View> {
  private final FlightModule module;

  public FlightModule_ProvideFlightViewFactory(FlightModule module) {
    this.module = module;
  }

  @Override
  public FlightContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message.
    return Preconditions.checkNotNull(
        module.provideFlightView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FlightContract.View> create(FlightModule module) {
    return new FlightModule_ProvideFlightViewFactory(module);
  }

  /** Proxies {@link FlightModule#provideFlightView()}. */
  public static FlightContract.View proxyProvideFlightView(FlightModule instance) {
    return instance.provideFlightView();
  }
}
