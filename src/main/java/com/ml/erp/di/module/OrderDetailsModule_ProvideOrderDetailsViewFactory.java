/*
 * Wraps OrderDetailsModule's view binding as a Dagger Factory: get returns the module's view,
 * create builds the factory, and the static proxy asks a given module instance for the same view.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.OrderDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailsModule_ProvideOrderDetailsViewFactory
    implements Factory<OrderDetailsContract.View> {
  private final OrderDetailsModule module;

  public OrderDetailsModule_ProvideOrderDetailsViewFactory(OrderDetailsModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailsContract.View get() {
    // A null view from the module throws NullPointerException here rather than passing null on.
    return Preconditions.checkNotNull(
        module.provideOrderDetailsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailsContract.View> create(OrderDetailsModule module) {
    return new OrderDetailsModule_ProvideOrderDetailsViewFactory(module);
  }

  /** Proxies {@link OrderDetailsModule#provideOrderDetailsView()}. */
  public static OrderDetailsContract.View proxyProvideOrderDetailsView(
      OrderDetailsModule instance) {
    return instance.provideOrderDetailsView();
  }
}
