/*
 * Supplies FlightItemContract.View to Dagger by returning the result of
 * FlightItemModule.provideFlightItemView. The static proxy returns the same value without the null
 * check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.FlightItemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlightItemModule_ProvideFlightItemViewFactory implements Factory<FlightItemContract.View> {
  private final FlightItemModule module;

  public FlightItemModule_ProvideFlightItemViewFactory(FlightItemModule module) {
    this.module = module;
  }

  @Override
  public FlightItemContract.View get() {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideFlightItemView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FlightItemContract.View> create(FlightItemModule module) {
    // Builds a new factory around the given module on every call.
    return new FlightItemModule_ProvideFlightItemViewFactory(module);
  }

  /** Proxies {@link FlightItemModule#provideFlightItemView()}. */
  public static FlightItemContract.View proxyProvideFlightItemView(FlightItemModule instance) {
    return instance.provideFlightItemView();
  }
}
