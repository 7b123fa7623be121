/*
 * Hands out the BuildingDeveloperDetailSetContract.View held by the module. get checks the value
 * for null on every call, while the static proxy returns it unchecked. The factory keeps only the
 * module, so every call returns the same stored view.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.BuildingDeveloperDetailSetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildingDeveloperDetailSetModule_ProvideBuildingDeveloperDetailSetViewFactory implements Factory<BuildingDeveloperDetailSetContract.View> {
  private final BuildingDeveloperDetailSetModule module;

  public BuildingDeveloperDetailSetModule_ProvideBuildingDeveloperDetailSetViewFactory(BuildingDeveloperDetailSetModule module) {
    this.module = module;
  }

  @Override
  public BuildingDeveloperDetailSetContract.View get() {
    // If the module was built with a null view, construction still succeeds and the failure
    // appears here as a NullPointerException.
    return Preconditions.checkNotNull(module.provideBuildingDeveloperDetailSetView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuildingDeveloperDetailSetContract.View> create(BuildingDeveloperDetailSetModule module) {
    return new BuildingDeveloperDetailSetModule_ProvideBuildingDeveloperDetailSetViewFactory(module);
  }

  public static BuildingDeveloperDetailSetContract.View proxyProvideBuildingDeveloperDetailSetView(BuildingDeveloperDetailSetModule instance) {
    return instance.provideBuildingDeveloperDetailSetView();
  }
}
