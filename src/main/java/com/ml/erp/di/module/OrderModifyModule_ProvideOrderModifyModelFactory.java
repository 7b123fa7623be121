/*
 * Adapts OrderModifyModule's model binding to a Dagger Factory. Each get() asks modelProvider for
 * an OrderModifyModel, runs it through the module and returns it typed as the contract Model.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.OrderModifyContract;
import com.ml.erp.mvp.model.OrderModifyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModifyModule_ProvideOrderModifyModelFactory implements Factory<OrderModifyContract.Model> {
  private final OrderModifyModule module;

  private final Provider<OrderModifyModel> modelProvider;

  public OrderModifyModule_ProvideOrderModifyModelFactory(
      OrderModifyModule module, Provider<OrderModifyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderModifyContract.Model get() {
    // provideOrderModifyModel returns its argument unchanged, so this null check in effect guards
    // the provider's value. A null makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideOrderModifyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; nothing is resolved until get() is called.
   */
  public static Factory<OrderModifyContract.Model> create(OrderModifyModule module, Provider<OrderModifyModel> modelProvider) {
    return new OrderModifyModule_ProvideOrderModifyModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderModifyModule#provideOrderModifyModel(OrderModifyModel)}. */
  public static OrderModifyContract.Model proxyProvideOrderModifyModel(OrderModifyModule instance, OrderModifyModel model) {
    return instance.provideOrderModifyModel(model);
  }
}
