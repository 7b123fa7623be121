/*
 * Supplies the SelectTripContract.View binding by reading the view stored in SelectTripModule on
 * each get(). The call throws if that view is null; create and the proxy reach the same module
 * method.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.SelectTripContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectTripModule_ProvideSelectTripViewFactory implements Factory<SelectTripContract.View> {
  private final SelectTripModule module;

  public SelectTripModule_ProvideSelectTripViewFactory(SelectTripModule module) {
    this.module = module;
  }

  @Override
  public SelectTripContract.View get() {
    // provideSelectTripView returns the constructor argument, so a module built with a null view
    // fails here with the quoted message.
    return Preconditions.checkNotNull(module.provideSelectTripView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectTripContract.View> create(SelectTripModule module) {
    return new SelectTripModule_ProvideSelectTripViewFactory(module);
  }

  /**
   * Proxies {@link SelectTripModule#provideSelectTripView()}.
   */
  public static SelectTripContract.View proxyProvideSelectTripView(SelectTripModule instance) {
    return instance.provideSelectTripView();
  }
}
