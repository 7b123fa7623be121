/*
 * Wraps OrderDepositModule's view binding as a Dagger Factory: get returns the view held by the
 * module, create builds the factory, and the static proxy reads the same view from a given module.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.OrderDepositContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDepositModule_ProvideOrderDepositViewFactory
    implements Factory<OrderDepositContract.View> {
  private final OrderDepositModule module;

  public OrderDepositModule_ProvideOrderDepositViewFactory(OrderDepositModule module) {
    this.module = module;
  }

  @Override
  public OrderDepositContract.View get() {
    // A null view in the module throws NullPointerException here rather than passing null on.
    return Preconditions.checkNotNull(
        module.provideOrderDepositView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDepositContract.View> create(OrderDepositModule module) {
    return new OrderDepositModule_ProvideOrderDepositViewFactory(module);
  }

  /** Proxies {@link OrderDepositModule#provideOrderDepositView()}. */
  public static OrderDepositContract.View proxyProvideOrderDepositView(OrderDepositModule instance) {
    return instance.provideOrderDepositView();
  }
}
