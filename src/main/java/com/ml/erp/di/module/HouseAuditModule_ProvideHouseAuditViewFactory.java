/*
 * Supplies HouseAuditContract.View to Dagger by returning HouseAuditModule.provideHouseAuditView,
 * the view stored at construction. The static proxy returns the same value without the null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.HouseAuditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseAuditModule_ProvideHouseAuditViewFactory implements Factory<HouseAuditContract.View> {
  private final HouseAuditModule module;

  public HouseAuditModule_ProvideHouseAuditViewFactory(HouseAuditModule module) {
    this.module = module;
  }

  @Override
  public HouseAuditContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException carrying the
    // message.
    return Preconditions.checkNotNull(
        module.provideHouseAuditView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HouseAuditContract.View> create(HouseAuditModule module) {
    return new HouseAuditModule_ProvideHouseAuditViewFactory(module);
  }

  /** Proxies {@link HouseAuditModule#provideHouseAuditView()}. */
  public static HouseAuditContract.View proxyProvideHouseAuditView(HouseAuditModule instance) {
    return instance.provideHouseAuditView();
  }
}
