/*
 * Wraps NavModule's view binding as a Dagger Factory; get and the static proxy both return the
 * view the module was constructed with.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.NavContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavModule_ProvideNavViewFactory implements Factory<NavContract.View> {
  private final NavModule module;

  public NavModule_ProvideNavViewFactory(NavModule module) {
    this.module = module;
  }

  @Override
  public NavContract.View get() {
    // A module holding a null view fails here with NullPointerException rather than handing null
    // to the presenter.
    return Preconditions.checkNotNull(
        module.provideNavView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NavContract.View> create(NavModule module) {
    return new NavModule_ProvideNavViewFactory(module);
  }

  /** Proxies {@link NavModule#provideNavView()}. */
  public static NavContract.View proxyProvideNavView(NavModule instance) {
    return instance.provideNavView();
  }
}
