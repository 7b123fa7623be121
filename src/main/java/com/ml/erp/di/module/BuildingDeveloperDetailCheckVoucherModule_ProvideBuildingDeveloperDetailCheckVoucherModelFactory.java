/*
 * Factory for the contract Model binding. Each get() pulls a
 * BuildingDeveloperDetailCheckVoucherModel from modelProvider, hands it to the module's provide
 * method and rejects a null result. The factory holds no instance itself, so repeated get() calls
 * go back to the provider and module each time. create builds a factory from a module and a
 * provider, while the static proxy invokes the provide method directly with no null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.BuildingDeveloperDetailCheckVoucherContract;
import com.ml.erp.mvp.model.BuildingDeveloperDetailCheckVoucherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildingDeveloperDetailCheckVoucherModule_ProvideBuildingDeveloperDetailCheckVoucherModelFactory implements Factory<BuildingDeveloperDetailCheckVoucherContract.Model> {
  private final BuildingDeveloperDetailCheckVoucherModule module;

  /**
   * Supplies the concrete model. Whether each call yields a new or a shared instance depends on
   * the provider passed in.
   */
  private final Provider<BuildingDeveloperDetailCheckVoucherModel> modelProvider;

  public BuildingDeveloperDetailCheckVoucherModule_ProvideBuildingDeveloperDetailCheckVoucherModelFactory(BuildingDeveloperDetailCheckVoucherModule module,
      Provider<BuildingDeveloperDetailCheckVoucherModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BuildingDeveloperDetailCheckVoucherContract.Model get() {
    // Preconditions.checkNotNull throws NullPointerException with this message when the provide
    // method returns null.
    return Preconditions.checkNotNull(module.provideBuildingDeveloperDetailCheckVoucherModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuildingDeveloperDetailCheckVoucherContract.Model> create(BuildingDeveloperDetailCheckVoucherModule module,
      Provider<BuildingDeveloperDetailCheckVoucherModel> modelProvider) {
    return new BuildingDeveloperDetailCheckVoucherModule_ProvideBuildingDeveloperDetailCheckVoucherModelFactory(module, modelProvider);
  }

  /**
   * Returns whatever the module gives back, null included, since no check is applied on this path.
   */
  public static BuildingDeveloperDetailCheckVoucherContract.Model proxyProvideBuildingDeveloperDetailCheckVoucherModel(BuildingDeveloperDetailCheckVoucherModule instance, BuildingDeveloperDetailCheckVoucherModel model) {
    return instance.provideBuildingDeveloperDetailCheckVoucherModel(model);
  }
}
