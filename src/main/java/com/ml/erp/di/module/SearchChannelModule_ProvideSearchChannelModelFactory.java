/*
 * Dagger Factory for SearchChannelModule's model binding. Each get() obtains a SearchChannelModel
 * from the provider, sends it through the module and returns it as the contract Model after a null
 * check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.SearchChannelContract;
import com.ml.erp.mvp.model.SearchChannelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchChannelModule_ProvideSearchChannelModelFactory implements Factory<SearchChannelContract.Model> {
  private final SearchChannelModule module;

  private final Provider<SearchChannelModel> modelProvider;

  public SearchChannelModule_ProvideSearchChannelModelFactory(
      SearchChannelModule module, Provider<SearchChannelModel> modelProvider) {
    this.module = module;
    // The provider is stored as is and queried on each get(); nothing is cached here.
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchChannelContract.Model get() {
    // The module returns the model it is given, so this check catches a null from modelProvider
    // and throws a NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideSearchChannelModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchChannelContract.Model> create(SearchChannelModule module, Provider<SearchChannelModel> modelProvider) {
    // Equivalent to the constructor.
    return new SearchChannelModule_ProvideSearchChannelModelFactory(module, modelProvider);
  }

  /** Proxies {@link SearchChannelModule#provideSearchChannelModel(SearchChannelModel)}. */
  public static SearchChannelContract.Model proxyProvideSearchChannelModel(SearchChannelModule instance, SearchChannelModel model) {
    // Calls the module directly; no null check is applied.
    return instance.provideSearchChannelModel(model);
  }
}
