/*
 * Dagger Factory whose get() returns SearchResultModule's View through provideSearchResultView and
 * rejects null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.SearchResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultModule_ProvideSearchResultViewFactory implements Factory<SearchResultContract.View> {
  private final SearchResultModule module;

  public SearchResultModule_ProvideSearchResultViewFactory(SearchResultModule module) {
    // Stores only the module; the View is requested from it on each get().
    this.module = module;
  }

  @Override
  public SearchResultContract.View get() {
    // If provideSearchResultView returns null, checkNotNull throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideSearchResultView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchResultContract.View> create(SearchResultModule module) {
    return new SearchResultModule_ProvideSearchResultViewFactory(module);
  }

  /** Proxies {@link SearchResultModule#provideSearchResultView()}. */
  public static SearchResultContract.View proxyProvideSearchResultView(SearchResultModule instance) {
    // Same call as get() without the null check.
    return instance.provideSearchResultView();
  }
}
