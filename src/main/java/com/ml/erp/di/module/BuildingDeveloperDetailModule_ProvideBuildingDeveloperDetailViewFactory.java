/*
 * Factory for the contract View binding. Each get() calls the module's provide method, which
 * returns the view the module was built with. create wraps a module, and the static proxy returns
 * the same view without any null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.BuildingDeveloperDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildingDeveloperDetailModule_ProvideBuildingDeveloperDetailViewFactory implements Factory<BuildingDeveloperDetailContract.View> {
  private final BuildingDeveloperDetailModule module;

  public BuildingDeveloperDetailModule_ProvideBuildingDeveloperDetailViewFactory(BuildingDeveloperDetailModule module) {
    this.module = module;
  }

  @Override
  public BuildingDeveloperDetailContract.View get() {
    // A module constructed with a null view makes this throw NullPointerException carrying the
    // given message.
    return Preconditions.checkNotNull(module.provideBuildingDeveloperDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuildingDeveloperDetailContract.View> create(BuildingDeveloperDetailModule module) {
    return new BuildingDeveloperDetailModule_ProvideBuildingDeveloperDetailViewFactory(module);
  }

  public static BuildingDeveloperDetailContract.View proxyProvideBuildingDeveloperDetailView(BuildingDeveloperDetailModule instance) {
    return instance.provideBuildingDeveloperDetailView();
  }
}
