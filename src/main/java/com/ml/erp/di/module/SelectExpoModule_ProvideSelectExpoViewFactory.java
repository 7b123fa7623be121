/*
 * Dagger Factory whose get() returns the View held by SelectExpoModule, rejecting null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.SelectExpoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectExpoModule_ProvideSelectExpoViewFactory implements Factory<SelectExpoContract.View> {
  private final SelectExpoModule module;

  public SelectExpoModule_ProvideSelectExpoViewFactory(SelectExpoModule module) {
    // Only the module is held; its View is fetched on every get().
    this.module = module;
  }

  @Override
  public SelectExpoContract.View get() {
    // The module returns its field unchanged, so a null View throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideSelectExpoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectExpoContract.View> create(SelectExpoModule module) {
    return new SelectExpoModule_ProvideSelectExpoViewFactory(module);
  }

  /** Proxies {@link SelectExpoModule#provideSelectExpoView()}. */
  public static SelectExpoContract.View proxyProvideSelectExpoView(SelectExpoModule instance) {
    // Bypasses the null check done in get().
    return instance.provideSelectExpoView();
  }
}
