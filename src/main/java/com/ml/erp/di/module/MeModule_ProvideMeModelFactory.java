/*
 * Wraps MeModule's model binding as a Dagger Factory: get takes a MeModel from the provider and
 * passes it through the module, while the static proxy skips the provider and takes the model
 * directly.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.MeContract;
import com.ml.erp.mvp.model.MeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeModule_ProvideMeModelFactory implements Factory<MeContract.Model> {
  private final MeModule module;

  private final Provider<MeModel> modelProvider;

  public MeModule_ProvideMeModelFactory(MeModule module, Provider<MeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MeContract.Model get() {
    // A null from the module throws NullPointerException; the provider is asked anew on each get,
    // so reuse depends on its scoping.
    return Preconditions.checkNotNull(
        module.provideMeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeContract.Model> create(MeModule module, Provider<MeModel> modelProvider) {
    return new MeModule_ProvideMeModelFactory(module, modelProvider);
  }

  /** Proxies {@link MeModule#provideMeModel(MeModel)}. */
  public static MeContract.Model proxyProvideMeModel(MeModule instance, MeModel model) {
    return instance.provideMeModel(model);
  }
}
