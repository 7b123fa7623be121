/*
 * Wraps OrderLessDepositModule's view binding as a Dagger Factory: get returns the view held by
 * the module, create builds the factory, and the static proxy reads the same view from a given
 * module instance.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.OrderLessDepositContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderLessDepositModule_ProvideOrderLessDepositViewFactory
    implements Factory<OrderLessDepositContract.View> {
  private final OrderLessDepositModule module;

  public OrderLessDepositModule_ProvideOrderLessDepositViewFactory(OrderLessDepositModule module) {
    this.module = module;
  }

  @Override
  public OrderLessDepositContract.View get() {
    // If the module was built with a null view, this throws NullPointerException here rather than
    // passing null on to callers.
    return Preconditions.checkNotNull(
        module.provideOrderLessDepositView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderLessDepositContract.View> create(OrderLessDepositModule module) {
    return new OrderLessDepositModule_ProvideOrderLessDepositViewFactory(module);
  }

  /** Proxies {@link OrderLessDepositModule#provideOrderLessDepositView()}. */
  public static OrderLessDepositContract.View proxyProvideOrderLessDepositView(
      OrderLessDepositModule instance) {
    return instance.provideOrderLessDepositView();
  }
}
