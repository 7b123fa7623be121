/*
 * Supplies the SelectSecondHomeOrderContract.View binding by asking the held module for its view
 * on each get(). The call fails fast if the module returns null. The static create and the proxy
 * are two further ways to reach the same module method.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.SelectSecondHomeOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectSecondHomeOrderModule_ProvideSelectSecondHomeOrderViewFactory implements Factory<SelectSecondHomeOrderContract.View> {
  private final SelectSecondHomeOrderModule module;

  public SelectSecondHomeOrderModule_ProvideSelectSecondHomeOrderViewFactory(
      SelectSecondHomeOrderModule module) {
    this.module = module;
  }

  @Override
  public SelectSecondHomeOrderContract.View get() {
    // A module whose view is null makes every lookup throw a NullPointerException with the quoted
    // message, rather than handing null to the presenter.
    return Preconditions.checkNotNull(module.provideSelectSecondHomeOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectSecondHomeOrderContract.View> create(
      SelectSecondHomeOrderModule module) {
    return new SelectSecondHomeOrderModule_ProvideSelectSecondHomeOrderViewFactory(module);
  }

  /**
   * Proxies {@link SelectSecondHomeOrderModule#provideSelectSecondHomeOrderView()}.
   */
  public static SelectSecondHomeOrderContract.View proxyProvideSelectSecondHomeOrderView(
      SelectSecondHomeOrderModule instance) {
    return instance.provideSelectSecondHomeOrderView();
  }
}
