/*
 * Exposes TripModule's view binding as a Dagger Factory for TripContract.View, keeping only the
 * module instance.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.TripContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripModule_ProvideTripViewFactory implements Factory<TripContract.View> {
  private final TripModule module;

  public TripModule_ProvideTripViewFactory(TripModule module) {
    this.module = module;
  }

  @Override
  public TripContract.View get() {
    // Throws NullPointerException with this message if the module hands back a null view.
    return Preconditions.checkNotNull(module.provideTripView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripContract.View> create(TripModule module) {
    return new TripModule_ProvideTripViewFactory(module);
  }

  public static TripContract.View proxyProvideTripView(TripModule instance) {
    return instance.provideTripView();
  }
}
