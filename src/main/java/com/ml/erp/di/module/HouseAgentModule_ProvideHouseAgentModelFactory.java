/*
 * Supplies HouseAgentContract.Model to Dagger. On each get call it takes a HouseAgentModel from
 * modelProvider and passes it through HouseAgentModule.provideHouseAgentModel, which returns it as
 * the contract type. The static proxy calls the same module method with a given model and no null
 * check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.HouseAgentContract;
import com.ml.erp.mvp.model.HouseAgentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseAgentModule_ProvideHouseAgentModelFactory implements Factory<HouseAgentContract.Model> {
  private final HouseAgentModule module;

  private final Provider<HouseAgentModel> modelProvider;

  public HouseAgentModule_ProvideHouseAgentModelFactory(
      HouseAgentModule module, Provider<HouseAgentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HouseAgentContract.Model get() {
    // A null result throws a NullPointerException with this message, so null never reaches
    // dependants.
    return Preconditions.checkNotNull(
        module.provideHouseAgentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HouseAgentContract.Model> create(
      HouseAgentModule module, Provider<HouseAgentModel> modelProvider) {
    return new HouseAgentModule_ProvideHouseAgentModelFactory(module, modelProvider);
  }

  /** Proxies {@link HouseAgentModule#provideHouseAgentModel(HouseAgentModel)}. */
  public static HouseAgentContract.Model proxyProvideHouseAgentModel(
      HouseAgentModule instance, HouseAgentModel model) {
    return instance.provideHouseAgentModel(model);
  }
}
