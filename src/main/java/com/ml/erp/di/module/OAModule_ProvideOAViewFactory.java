/*
 * Wraps OAModule's view binding as a Dagger Factory whose get, like the static proxy, returns the
 * view stored in the module.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.OAContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OAModule_ProvideOAViewFactory implements Factory<OAContract.View> {
  private final OAModule module;

  public OAModule_ProvideOAViewFactory(OAModule module) {
    this.module = module;
  }

  @Override
  public OAContract.View get() {
    // A null view stored in the module throws NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNull(
        module.provideOAView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OAContract.View> create(OAModule module) {
    return new OAModule_ProvideOAViewFactory(module);
  }

  /** Proxies {@link OAModule#provideOAView()}. */
  public static OAContract.View proxyProvideOAView(OAModule instance) {
    return instance.provideOAView();
  }
}
