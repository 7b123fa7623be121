/*
 * Exposes TripDetailModule's view binding as a Dagger Factory for TripDetailContract.View, holding
 * only the module instance passed in at construction.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.TripDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripDetailModule_ProvideTripDetailViewFactory implements Factory<TripDetailContract.View> {
  private final TripDetailModule module;

  public TripDetailModule_ProvideTripDetailViewFactory(TripDetailModule module) {
    this.module = module;
  }

  @Override
  public TripDetailContract.View get() {
    // A null view from the module stops here with NullPointerException, since the binding is not
    // declared nullable.
    return Preconditions.checkNotNull(module.provideTripDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TripDetailContract.View> create(TripDetailModule module) {
    return new TripDetailModule_ProvideTripDetailViewFactory(module);
  }

  public static TripDetailContract.View proxyProvideTripDetailView(TripDetailModule instance) {
    return instance.provideTripDetailView();
  }
}
