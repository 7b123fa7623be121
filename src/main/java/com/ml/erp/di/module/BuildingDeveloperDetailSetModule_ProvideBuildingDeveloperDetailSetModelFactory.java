/*
 * Produces BuildingDeveloperDetailSetContract.Model on request. get asks modelProvider for a
 * BuildingDeveloperDetailSetModel, passes it through the module's provide method, and rejects a
 * null result. create wires the module and provider together. The static proxy calls the provide
 * method directly with a model the caller already holds, skipping both the provider and the null
 * check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.BuildingDeveloperDetailSetContract;
import com.ml.erp.mvp.model.BuildingDeveloperDetailSetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuildingDeveloperDetailSetModule_ProvideBuildingDeveloperDetailSetModelFactory implements Factory<BuildingDeveloperDetailSetContract.Model> {
  private final BuildingDeveloperDetailSetModule module;

  /**
   * Asked again on every get, so how often a model is built depends on how this provider is
   * scoped.
   */
  private final Provider<BuildingDeveloperDetailSetModel> modelProvider;

  public BuildingDeveloperDetailSetModule_ProvideBuildingDeveloperDetailSetModelFactory(BuildingDeveloperDetailSetModule module,
      Provider<BuildingDeveloperDetailSetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BuildingDeveloperDetailSetContract.Model get() {
    // The model is fetched first and then handed to the module. A null return throws
    // NullPointerException carrying this message instead of leaking into the presenter.
    return Preconditions.checkNotNull(module.provideBuildingDeveloperDetailSetModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuildingDeveloperDetailSetContract.Model> create(BuildingDeveloperDetailSetModule module,
      Provider<BuildingDeveloperDetailSetModel> modelProvider) {
    return new BuildingDeveloperDetailSetModule_ProvideBuildingDeveloperDetailSetModelFactory(module, modelProvider);
  }

  /**
   * Returns whatever the module gives back, null included, because no check is applied on this
   * path.
   */
  public static BuildingDeveloperDetailSetContract.Model proxyProvideBuildingDeveloperDetailSetModel(BuildingDeveloperDetailSetModule instance, BuildingDeveloperDetailSetModel model) {
    return instance.provideBuildingDeveloperDetailSetModel(model);
  }
}
