/*
 * Wraps NavModule's model binding as a Dagger Factory: get pulls a NavModel from the provider and
 * returns the module's result for it, and the static proxy does the same with a model supplied by
 * the caller.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.NavContract;
import com.ml.erp.mvp.model.NavModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavModule_ProvideNavModelFactory implements Factory<NavContract.Model> {
  private final NavModule module;

  private final Provider<NavModel> modelProvider;

  public NavModule_ProvideNavModelFactory(NavModule module, Provider<NavModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NavContract.Model get() {
    // Throws NullPointerException with this message if the module returns null; a fresh provider
    // call happens on every get, so reuse depends on the provider's scoping.
    return Preconditions.checkNotNull(
        module.provideNavModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NavContract.Model> create(
      NavModule module, Provider<NavModel> modelProvider) {
    return new NavModule_ProvideNavModelFactory(module, modelProvider);
  }

  /** Proxies {@link NavModule#provideNavModel(NavModel)}. */
  public static NavContract.Model proxyProvideNavModel(NavModule instance, NavModel model) {
    return instance.provideNavModel(model);
  }
}
