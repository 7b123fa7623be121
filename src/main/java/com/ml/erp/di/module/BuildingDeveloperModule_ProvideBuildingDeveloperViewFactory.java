/*
 * Supplies BuildingDeveloperContract.View by returning whatever view the BuildingDeveloperModule
 * instance holds. get() checks the result for null, while the static proxy method calls the module
 * directly and passes a null through unchanged.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.BuildingDeveloperContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildingDeveloperModule_ProvideBuildingDeveloperViewFactory implements Factory<BuildingDeveloperContract.View> {
  private final BuildingDeveloperModule module;

  public BuildingDeveloperModule_ProvideBuildingDeveloperViewFactory(BuildingDeveloperModule module) {
    this.module = module;
  }

  @Override
  public BuildingDeveloperContract.View get() {
    // A module built with a null view makes this throw a NullPointerException on lookup, not when
    // the module is constructed.
    return Preconditions.checkNotNull(
        module.provideBuildingDeveloperView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuildingDeveloperContract.View> create(BuildingDeveloperModule module) {
    return new BuildingDeveloperModule_ProvideBuildingDeveloperViewFactory(module);
  }

  public static BuildingDeveloperContract.View proxyProvideBuildingDeveloperView(
      BuildingDeveloperModule instance) {
    return instance.provideBuildingDeveloperView();
  }
}
