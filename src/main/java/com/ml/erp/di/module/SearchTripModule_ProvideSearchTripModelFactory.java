/*
 * Dagger Factory for SearchTripModule's model binding. Each get() pulls a SearchTripModel from the
 * stored provider, routes it through the module and returns it as the contract Model, throwing on
 * null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.SearchTripContract;
import com.ml.erp.mvp.model.SearchTripModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchTripModule_ProvideSearchTripModelFactory implements Factory<SearchTripContract.Model> {
  private final SearchTripModule module;

  private final Provider<SearchTripModel> modelProvider;

  public SearchTripModule_ProvideSearchTripModelFactory(
      SearchTripModule module, Provider<SearchTripModel> modelProvider) {
    this.module = module;
    // The provider is kept unresolved, so the model is only obtained inside get().
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchTripContract.Model get() {
    // The module passes its argument straight back, so a null from modelProvider reaches
    // checkNotNull, which throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideSearchTripModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchTripContract.Model> create(SearchTripModule module, Provider<SearchTripModel> modelProvider) {
    // Equivalent to the constructor.
    return new SearchTripModule_ProvideSearchTripModelFactory(module, modelProvider);
  }

  /** Proxies {@link SearchTripModule#provideSearchTripModel(SearchTripModel)}. */
  public static SearchTripContract.Model proxyProvideSearchTripModel(SearchTripModule instance, SearchTripModel model) {
    // Calls the module directly and skips the null check.
    return instance.provideSearchTripModel(model);
  }
}
