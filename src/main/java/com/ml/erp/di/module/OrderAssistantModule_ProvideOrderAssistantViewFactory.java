/*
 * Wraps OrderAssistantModule's view binding as a Dagger Factory: get returns the view held by the
 * module, create builds the factory, and the static proxy reads the same view from a given module
 * instance.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.OrderAssistantContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderAssistantModule_ProvideOrderAssistantViewFactory
    implements Factory<OrderAssistantContract.View> {
  private final OrderAssistantModule module;

  public OrderAssistantModule_ProvideOrderAssistantViewFactory(OrderAssistantModule module) {
    this.module = module;
  }

  @Override
  public OrderAssistantContract.View get() {
    // If the module was built with a null view, this throws NullPointerException here rather than
    // passing null on.
    return Preconditions.checkNotNull(
        module.provideOrderAssistantView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderAssistantContract.View> create(OrderAssistantModule module) {
    return new OrderAssistantModule_ProvideOrderAssistantViewFactory(module);
  }

  /** Proxies {@link OrderAssistantModule#provideOrderAssistantView()}. */
  public static OrderAssistantContract.View proxyProvideOrderAssistantView(
      OrderAssistantModule instance) {
    return instance.provideOrderAssistantView();
  }
}
