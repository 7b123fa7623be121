/*
 * Supplies BuildingDeveloperContract.Model by asking modelProvider for a BuildingDeveloperModel
 * and passing it through BuildingDeveloperModule.provideBuildingDeveloperModel. get() is the
 * checked path. create() builds the factory from a module and a provider. The static proxy method
 * runs the module method by itself, without the provider or the null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.BuildingDeveloperContract;
import com.ml.erp.mvp.model.BuildingDeveloperModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildingDeveloperModule_ProvideBuildingDeveloperModelFactory implements Factory<BuildingDeveloperContract.Model> {
  private final BuildingDeveloperModule module;

  private final Provider<BuildingDeveloperModel> modelProvider;

  public BuildingDeveloperModule_ProvideBuildingDeveloperModelFactory(BuildingDeveloperModule module,
      Provider<BuildingDeveloperModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BuildingDeveloperContract.Model get() {
    // Each call asks modelProvider for a value. If the module hands back null, Preconditions
    // throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideBuildingDeveloperModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuildingDeveloperContract.Model> create(BuildingDeveloperModule module,
      Provider<BuildingDeveloperModel> modelProvider) {
    return new BuildingDeveloperModule_ProvideBuildingDeveloperModelFactory(module, modelProvider);
  }

  public static BuildingDeveloperContract.Model proxyProvideBuildingDeveloperModel(
      BuildingDeveloperModule instance, BuildingDeveloperModel model) {
    return instance.provideBuildingDeveloperModel(model);
  }
}
