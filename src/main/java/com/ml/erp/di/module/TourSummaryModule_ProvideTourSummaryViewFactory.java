/*
 * Exposes the TourSummaryContract.View held by one TourSummaryModule as a Dagger Factory, reading
 * it from the module on each get.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.TourSummaryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TourSummaryModule_ProvideTourSummaryViewFactory implements Factory<TourSummaryContract.View> {
  private final TourSummaryModule module;

  public TourSummaryModule_ProvideTourSummaryViewFactory(TourSummaryModule module) {
    this.module = module;
  }

  @Override
  public TourSummaryContract.View get() {
    // A module built with a null view makes this throw a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideTourSummaryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TourSummaryContract.View> create(TourSummaryModule module) {
    return new TourSummaryModule_ProvideTourSummaryViewFactory(module);
  }

  /** Proxies {@link TourSummaryModule#provideTourSummaryView()}. */
  public static TourSummaryContract.View proxyProvideTourSummaryView(TourSummaryModule instance) {
    // Same call as get, without the null check.
    return instance.provideTourSummaryView();
  }
}
