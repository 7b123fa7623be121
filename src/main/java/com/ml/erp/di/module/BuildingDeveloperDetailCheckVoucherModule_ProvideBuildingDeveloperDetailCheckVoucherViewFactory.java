/*
 * Factory for the contract View binding. Each get() calls the module's provide method, which
 * returns the view the module was constructed with. create wraps a module, and the static proxy
 * returns that same view without the null check, so callers on that path may receive null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.BuildingDeveloperDetailCheckVoucherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuildingDeveloperDetailCheckVoucherModule_ProvideBuildingDeveloperDetailCheckVoucherViewFactory implements Factory<BuildingDeveloperDetailCheckVoucherContract.View> {
  private final BuildingDeveloperDetailCheckVoucherModule module;

  public BuildingDeveloperDetailCheckVoucherModule_ProvideBuildingDeveloperDetailCheckVoucherViewFactory(BuildingDeveloperDetailCheckVoucherModule module) {
    this.module = module;
  }

  @Override
  public BuildingDeveloperDetailCheckVoucherContract.View get() {
    // A module constructed with a null view makes this throw NullPointerException carrying the
    // message.
    return Preconditions.checkNotNull(module.provideBuildingDeveloperDetailCheckVoucherView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuildingDeveloperDetailCheckVoucherContract.View> create(BuildingDeveloperDetailCheckVoucherModule module) {
    return new BuildingDeveloperDetailCheckVoucherModule_ProvideBuildingDeveloperDetailCheckVoucherViewFactory(module);
  }

  public static BuildingDeveloperDetailCheckVoucherContract.View proxyProvideBuildingDeveloperDetailCheckVoucherView(BuildingDeveloperDetailCheckVoucherModule instance) {
    return instance.provideBuildingDeveloperDetailCheckVoucherView();
  }
}
