/*
 * Dagger Factory whose get() returns the View stored in SearchChannelModule and rejects a null
 * one.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.SearchChannelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchChannelModule_ProvideSearchChannelViewFactory implements Factory<SearchChannelContract.View> {
  private final SearchChannelModule module;

  public SearchChannelModule_ProvideSearchChannelViewFactory(SearchChannelModule module) {
    // Only the module is held; its View is read at each get().
    this.module = module;
  }

  @Override
  public SearchChannelContract.View get() {
    // A module constructed with a null View fails here, because the provide method just returns
    // that field and checkNotNull throws.
    return Preconditions.checkNotNull(module.provideSearchChannelView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchChannelContract.View> create(SearchChannelModule module) {
    return new SearchChannelModule_ProvideSearchChannelViewFactory(module);
  }

  /** Proxies {@link SearchChannelModule#provideSearchChannelView()}. */
  public static SearchChannelContract.View proxyProvideSearchChannelView(SearchChannelModule instance) {
    // Skips the check that get() performs.
    return instance.provideSearchChannelView();
  }
}
