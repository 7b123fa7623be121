/*
 * Wraps OrderDetailsModule's model binding as a Dagger Factory: get takes an OrderDetailsModel
 * from the provider, runs it through the module method and returns it as the contract type. create
 * builds the factory, and the static proxy calls the module method with a model already in hand.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.OrderDetailsContract;
import com.ml.erp.mvp.model.OrderDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailsModule_ProvideOrderDetailsModelFactory
    implements Factory<OrderDetailsContract.Model> {
  private final OrderDetailsModule module;

  private final Provider<OrderDetailsModel> modelProvider;

  public OrderDetailsModule_ProvideOrderDetailsModelFactory(
      OrderDetailsModule module, Provider<OrderDetailsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailsContract.Model get() {
    // A null from the module throws NullPointerException with this message. The provider is
    // queried on every call, so any reuse comes from the provider's own scoping.
    return Preconditions.checkNotNull(
        module.provideOrderDetailsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailsContract.Model> create(
      OrderDetailsModule module, Provider<OrderDetailsModel> modelProvider) {
    return new OrderDetailsModule_ProvideOrderDetailsModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderDetailsModule#provideOrderDetailsModel(OrderDetailsModel)}. */
  public static OrderDetailsContract.Model proxyProvideOrderDetailsModel(
      OrderDetailsModule instance, OrderDetailsModel model) {
    return instance.provideOrderDetailsModel(model);
  }
}
