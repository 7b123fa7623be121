/*
 * Wraps OrderLessDepositModule's model binding as a Dagger Factory: get takes an
 * OrderLessDepositModel from the provider, runs it through the module method and returns it as the
 * contract type. create builds the factory, and the static proxy calls the module method with a
 * model already in hand, without a provider.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.OrderLessDepositContract;
import com.ml.erp.mvp.model.OrderLessDepositModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderLessDepositModule_ProvideOrderLessDepositModelFactory
    implements Factory<OrderLessDepositContract.Model> {
  private final OrderLessDepositModule module;

  private final Provider<OrderLessDepositModel> modelProvider;

  public OrderLessDepositModule_ProvideOrderLessDepositModelFactory(
      OrderLessDepositModule module, Provider<OrderLessDepositModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderLessDepositContract.Model get() {
    // A null from the module throws NullPointerException with this message. The provider is
    // queried on every call, so any reuse comes from the provider's own scoping rather than this
    // factory.
    return Preconditions.checkNotNull(
        module.provideOrderLessDepositModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderLessDepositContract.Model> create(
      OrderLessDepositModule module, Provider<OrderLessDepositModel> modelProvider) {
    return new OrderLessDepositModule_ProvideOrderLessDepositModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderLessDepositModule#provideOrderLessDepositModel(OrderLessDepositModel)}. */
  public static OrderLessDepositContract.Model proxyProvideOrderLessDepositModel(
      OrderLessDepositModule instance, OrderLessDepositModel model) {
    return instance.provideOrderLessDepositModel(model);
  }
}
