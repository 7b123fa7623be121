/*
 * Wraps OrderDepositModule's model binding as a Dagger Factory: get takes an OrderDepositModel
 * from the provider, runs it through the module method and returns it as the contract type. create
 * builds the factory, and the static proxy calls the module method with a model already in hand.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.OrderDepositContract;
import com.ml.erp.mvp.model.OrderDepositModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDepositModule_ProvideOrderDepositModelFactory
    implements Factory<OrderDepositContract.Model> {
  private final OrderDepositModule module;

  private final Provider<OrderDepositModel> modelProvider;

  public OrderDepositModule_ProvideOrderDepositModelFactory(
      OrderDepositModule module, Provider<OrderDepositModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDepositContract.Model get() {
    // A null from the module throws NullPointerException with this message. The provider is
    // queried on every call, so any reuse comes from the provider's own scoping.
    return Preconditions.checkNotNull(
        module.provideOrderDepositModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDepositContract.Model> create(
      OrderDepositModule module, Provider<OrderDepositModel> modelProvider) {
    return new OrderDepositModule_ProvideOrderDepositModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderDepositModule#provideOrderDepositModel(OrderDepositModel)}. */
  public static OrderDepositContract.Model proxyProvideOrderDepositModel(
      OrderDepositModule instance, OrderDepositModel model) {
    return instance.provideOrderDepositModel(model);
  }
}
