/*
 * Adapts OrderModifyModule's view binding to a Dagger Factory whose get() hands back the View the
 * module was built with.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.OrderModifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModifyModule_ProvideOrderModifyViewFactory implements Factory<OrderModifyContract.View> {
  private final OrderModifyModule module;

  public OrderModifyModule_ProvideOrderModifyViewFactory(OrderModifyModule module) {
    this.module = module;
  }

  @Override
  public OrderModifyContract.View get() {
    // The module returns its stored reference as is, so a module built with a null View fails here
    // with a NullPointerException.
    return Preconditions.checkNotNull(module.provideOrderModifyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderModifyContract.View> create(OrderModifyModule module) {
    return new OrderModifyModule_ProvideOrderModifyViewFactory(module);
  }

  /** Proxies {@link OrderModifyModule#provideOrderModifyView()}. */
  public static OrderModifyContract.View proxyProvideOrderModifyView(OrderModifyModule instance) {
    // Unlike get(), this skips the null check.
    return instance.provideOrderModifyView();
  }
}
