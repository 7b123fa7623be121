/*
 * Wraps MakeHouseOrderModule's view binding as a Dagger Factory: get returns the view held by the
 * module, create builds the factory, and the static proxy reads the same view from a given module
 * instance.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.MakeHouseOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MakeHouseOrderModule_ProvideMakeHouseOrderViewFactory
    implements Factory<MakeHouseOrderContract.View> {
  private final MakeHouseOrderModule module;

  public MakeHouseOrderModule_ProvideMakeHouseOrderViewFactory(MakeHouseOrderModule module) {
    this.module = module;
  }

  @Override
  public MakeHouseOrderContract.View get() {
    // If the module was built with a null view, this throws NullPointerException here rather than
    // passing null on.
    return Preconditions.checkNotNull(
        module.provideMakeHouseOrderView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MakeHouseOrderContract.View> create(MakeHouseOrderModule module) {
    return new MakeHouseOrderModule_ProvideMakeHouseOrderViewFactory(module);
  }

  /** Proxies {@link MakeHouseOrderModule#provideMakeHouseOrderView()}. */
  public static MakeHouseOrderContract.View proxyProvideMakeHouseOrderView(
      MakeHouseOrderModule instance) {
    return instance.provideMakeHouseOrderView();
  }
}
