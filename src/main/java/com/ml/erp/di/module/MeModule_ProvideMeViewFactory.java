/*
 * Wraps MeModule's view binding as a Dagger Factory whose get, like the static proxy, returns the
 * view stored in the module.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.MeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeModule_ProvideMeViewFactory implements Factory<MeContract.View> {
  private final MeModule module;

  public MeModule_ProvideMeViewFactory(MeModule module) {
    this.module = module;
  }

  @Override
  public MeContract.View get() {
    // A null view stored in the module throws NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNull(
        module.provideMeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeContract.View> create(MeModule module) {
    return new MeModule_ProvideMeViewFactory(module);
  }

  /** Proxies {@link MeModule#provideMeView()}. */
  public static MeContract.View proxyProvideMeView(MeModule instance) {
    return instance.provideMeView();
  }
}
