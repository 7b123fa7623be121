/*
 * Wraps MakeHouseOrderModule's model binding as a Dagger Factory: get takes a MakeHouseOrderModel
 * from the provider, runs it through the module method and returns it as the contract type. create
 * builds the factory, and the static proxy calls the module method with a model already in hand,
 * without a provider.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.MakeHouseOrderContract;
import com.ml.erp.mvp.model.MakeHouseOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MakeHouseOrderModule_ProvideMakeHouseOrderModelFactory
    implements Factory<MakeHouseOrderContract.Model> {
  private final MakeHouseOrderModule module;

  private final Provider<MakeHouseOrderModel> modelProvider;

  public MakeHouseOrderModule_ProvideMakeHouseOrderModelFactory(
      MakeHouseOrderModule module, Provider<MakeHouseOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MakeHouseOrderContract.Model get() {
    // A null from the module throws NullPointerException with this message. The provider is
    // queried on every call, so any reuse comes from the provider's own scoping.
    return Preconditions.checkNotNull(
        module.provideMakeHouseOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MakeHouseOrderContract.Model> create(
      MakeHouseOrderModule module, Provider<MakeHouseOrderModel> modelProvider) {
    return new MakeHouseOrderModule_ProvideMakeHouseOrderModelFactory(module, modelProvider);
  }

  /** Proxies {@link MakeHouseOrderModule#provideMakeHouseOrderModel(MakeHouseOrderModel)}. */
  public static MakeHouseOrderContract.Model proxyProvideMakeHouseOrderModel(
      MakeHouseOrderModule instance, MakeHouseOrderModel model) {
    return instance.provideMakeHouseOrderModel(model);
  }
}
