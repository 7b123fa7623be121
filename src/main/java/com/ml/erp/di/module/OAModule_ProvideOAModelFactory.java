/*
 * Wraps OAModule's model binding as a Dagger Factory: get takes an OAModel from the provider and
 * passes it through the module, while the static proxy skips the provider and takes the model
 * directly.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.OAContract;
import com.ml.erp.mvp.model.OAModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OAModule_ProvideOAModelFactory implements Factory<OAContract.Model> {
  private final OAModule module;

  private final Provider<OAModel> modelProvider;

  public OAModule_ProvideOAModelFactory(OAModule module, Provider<OAModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OAContract.Model get() {
    // A null from the module throws NullPointerException; the provider is asked anew on each get,
    // so reuse depends on its scoping.
    return Preconditions.checkNotNull(
        module.provideOAModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OAContract.Model> create(OAModule module, Provider<OAModel> modelProvider) {
    return new OAModule_ProvideOAModelFactory(module, modelProvider);
  }

  /** Proxies {@link OAModule#provideOAModel(OAModel)}. */
  public static OAContract.Model proxyProvideOAModel(OAModule instance, OAModel model) {
    return instance.provideOAModel(model);
  }
}
