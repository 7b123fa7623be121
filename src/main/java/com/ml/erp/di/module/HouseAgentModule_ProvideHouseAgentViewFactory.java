/*
 * Supplies HouseAgentContract.View to Dagger by returning HouseAgentModule.provideHouseAgentView,
 * the view stored at construction. The static proxy returns the same value without the null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.HouseAgentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseAgentModule_ProvideHouseAgentViewFactory implements Factory<HouseAgentContract.View> {
  private final HouseAgentModule module;

  public HouseAgentModule_ProvideHouseAgentViewFactory(HouseAgentModule module) {
    this.module = module;
  }

  @Override
  public HouseAgentContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException carrying the
    // message.
    return Preconditions.checkNotNull(
        module.provideHouseAgentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HouseAgentContract.View> create(HouseAgentModule module) {
    return new HouseAgentModule_ProvideHouseAgentViewFactory(module);
  }

  /** Proxies {@link HouseAgentModule#provideHouseAgentView()}. */
  public static HouseAgentContract.View proxyProvideHouseAgentView(HouseAgentModule instance) {
    return instance.provideHouseAgentView();
  }
}
