/*
 * Dagger Factory for SearchResultModule's model binding. Each get() fetches a SearchResultModel
 * from the provider, passes it to provideSearchResultModel and returns the result as the contract
 * Model once it is known to be non-null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.SearchResultContract;
import com.ml.erp.mvp.model.SearchResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultModule_ProvideSearchResultModelFactory implements Factory<SearchResultContract.Model> {
  private final SearchResultModule module;

  private final Provider<SearchResultModel> modelProvider;

  public SearchResultModule_ProvideSearchResultModelFactory(
      SearchResultModule module, Provider<SearchResultModel> modelProvider) {
    this.module = module;
    // The provider is kept and asked anew on every get().
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchResultContract.Model get() {
    // A null result from provideSearchResultModel makes checkNotNull throw a NullPointerException
    // with this message instead of returning null.
    return Preconditions.checkNotNull(module.provideSearchResultModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchResultContract.Model> create(SearchResultModule module, Provider<SearchResultModel> modelProvider) {
    // Same as calling the constructor.
    return new SearchResultModule_ProvideSearchResultModelFactory(module, modelProvider);
  }

  /** Proxies {@link SearchResultModule#provideSearchResultModel(SearchResultModel)}. */
  public static SearchResultContract.Model proxyProvideSearchResultModel(SearchResultModule instance, SearchResultModel model) {
    // Direct call to the module without get()'s null check.
    return instance.provideSearchResultModel(model);
  }
}
