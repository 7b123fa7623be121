/*
 * Dagger Factory that returns SearchTripModule's stored View from get() after checking it is not
 * null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.SearchTripContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchTripModule_ProvideSearchTripViewFactory implements Factory<SearchTripContract.View> {
  private final SearchTripModule module;

  public SearchTripModule_ProvideSearchTripViewFactory(SearchTripModule module) {
    // Keeps the module; the View is read from it at each get().
    this.module = module;
  }

  @Override
  public SearchTripContract.View get() {
    // A null View stored in the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSearchTripView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchTripContract.View> create(SearchTripModule module) {
    return new SearchTripModule_ProvideSearchTripViewFactory(module);
  }

  /** Proxies {@link SearchTripModule#provideSearchTripView()}. */
  public static SearchTripContract.View proxyProvideSearchTripView(SearchTripModule instance) {
    // Same as get() minus the null check.
    return instance.provideSearchTripView();
  }
}
