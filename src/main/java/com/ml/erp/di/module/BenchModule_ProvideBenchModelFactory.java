/*
 * Factory for the contract Model binding. Each get() takes a BenchModel from modelProvider, routes
 * it through the module's provide method and rejects null. It caches nothing, so each get() asks
 * the provider anew. The static proxy calls the provide method with no null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.BenchContract;
import com.ml.erp.mvp.model.BenchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BenchModule_ProvideBenchModelFactory implements Factory<BenchContract.Model> {
  private final BenchModule module;

  private final Provider<BenchModel> modelProvider;

  public BenchModule_ProvideBenchModelFactory(BenchModule module, Provider<BenchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BenchContract.Model get() {
    // Preconditions.checkNotNull throws NullPointerException with the message below when the
    // module returns null.
    return Preconditions.checkNotNull(
        module.provideBenchModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BenchContract.Model> create(BenchModule module, Provider<BenchModel> modelProvider) {
    return new BenchModule_ProvideBenchModelFactory(module, modelProvider);
  }

  public static BenchContract.Model proxyProvideBenchModel(BenchModule instance, BenchModel model) {
    return instance.provideBenchModel(model);
  }
}
