/*
 * Exposes TripAddModule's view binding as a Dagger Factory for TripAddContract.View; it needs no
 * other dependency, only the module instance given at construction.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.TripAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripAddModule_ProvideTripAddViewFactory implements Factory<TripAddContract.View> {
  private final TripAddModule module;

  public TripAddModule_ProvideTripAddViewFactory(TripAddModule module) {
    this.module = module;
  }

  @Override
  public TripAddContract.View get() {
    // A null from provideTripAddView fails here with NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNull(module.provideTripAddView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripAddContract.View> create(TripAddModule module) {
    return new TripAddModule_ProvideTripAddViewFactory(module);
  }

  public static TripAddContract.View proxyProvideTripAddView(TripAddModule instance) {
    return instance.provideTripAddView();
  }
}
