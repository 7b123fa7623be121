/*
 * Supplies HouseAuditContract.Model to Dagger. On each get call it takes a HouseAuditModel from
 * modelProvider and passes it through HouseAuditModule.provideHouseAuditModel, which returns it as
 * the contract type. The static proxy calls the same module method with a given model and no null
 * check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.HouseAuditContract;
import com.ml.erp.mvp.model.HouseAuditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseAuditModule_ProvideHouseAuditModelFactory implements Factory<HouseAuditContract.Model> {
  private final HouseAuditModule module;

  private final Provider<HouseAuditModel> modelProvider;

  public HouseAuditModule_ProvideHouseAuditModelFactory(
      HouseAuditModule module, Provider<HouseAuditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HouseAuditContract.Model get() {
    // A null result throws a NullPointerException with this message, so null never reaches
    // dependants.
    return Preconditions.checkNotNull(
        module.provideHouseAuditModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HouseAuditContract.Model> create(
      HouseAuditModule module, Provider<HouseAuditModel> modelProvider) {
    return new HouseAuditModule_ProvideHouseAuditModelFactory(module, modelProvider);
  }

  /** Proxies {@link HouseAuditModule#provideHouseAuditModel(HouseAuditModel)}. */
  public static HouseAuditContract.Model proxyProvideHouseAuditModel(
      HouseAuditModule instance, HouseAuditModel model) {
    return instance.provideHouseAuditModel(model);
  }
}
