/*
 * Factory for the contract Model binding. Each get() pulls a BuildingDeveloperDetailModel from
 * modelProvider, passes it to the module's provide method and rejects a null result. It holds no
 * instance of its own, so every get() asks the provider and module again. create builds one from a
 * module and provider, while the static proxy calls the provide method directly and skips the null
 * check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.BuildingDeveloperDetailContract;
import com.ml.erp.mvp.model.BuildingDeveloperDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildingDeveloperDetailModule_ProvideBuildingDeveloperDetailModelFactory implements Factory<BuildingDeveloperDetailContract.Model> {
  private final BuildingDeveloperDetailModule module;

  private final Provider<BuildingDeveloperDetailModel> modelProvider;

  public BuildingDeveloperDetailModule_ProvideBuildingDeveloperDetailModelFactory(BuildingDeveloperDetailModule module,
      Provider<BuildingDeveloperDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BuildingDeveloperDetailContract.Model get() {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // hands back null.
    return Preconditions.checkNotNull(module.provideBuildingDeveloperDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuildingDeveloperDetailContract.Model> create(BuildingDeveloperDetailModule module,
      Provider<BuildingDeveloperDetailModel> modelProvider) {
    return new BuildingDeveloperDetailModule_ProvideBuildingDeveloperDetailModelFactory(module, modelProvider);
  }

  public static BuildingDeveloperDetailContract.Model proxyProvideBuildingDeveloperDetailModel(BuildingDeveloperDetailModule instance, BuildingDeveloperDetailModel model) {
    return instance.provideBuildingDeveloperDetailModel(model);
  }
}
