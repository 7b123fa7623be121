/*
 * Dagger Factory for SelectExpoModule's model binding. Each get() takes a SelectExpoModel from the
 * provider, passes it through the module and returns it as the contract Model after a null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.SelectExpoContract;
import com.ml.erp.mvp.model.SelectExpoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectExpoModule_ProvideSelectExpoModelFactory implements Factory<SelectExpoContract.Model> {
  private final SelectExpoModule module;

  private final Provider<SelectExpoModel> modelProvider;

  public SelectExpoModule_ProvideSelectExpoModelFactory(
      SelectExpoModule module, Provider<SelectExpoModel> modelProvider) {
    this.module = module;
    // The provider itself is stored and queried on each get().
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectExpoContract.Model get() {
    // provideSelectExpoModel returns its argument unchanged, so a null from modelProvider makes
    // checkNotNull throw a NullPointerException here.
    return Preconditions.checkNotNull(module.provideSelectExpoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectExpoContract.Model> create(SelectExpoModule module, Provider<SelectExpoModel> modelProvider) {
    // Same as the constructor.
    return new SelectExpoModule_ProvideSelectExpoModelFactory(module, modelProvider);
  }

  /** Proxies {@link SelectExpoModule#provideSelectExpoModel(SelectExpoModel)}. */
  public static SelectExpoContract.Model proxyProvideSelectExpoModel(SelectExpoModule instance, SelectExpoModel model) {
    // Direct module call without get()'s null check.
    return instance.provideSelectExpoModel(model);
  }
}
