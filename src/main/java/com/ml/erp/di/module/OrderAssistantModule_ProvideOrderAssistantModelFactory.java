/*
 * Wraps OrderAssistantModule's model binding as a Dagger Factory: get takes an OrderAssistantModel
 * from the provider, runs it through the module method and returns it as the contract type. create
 * builds the factory, and the static proxy calls the module method with a model already in hand,
 * without a provider.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.OrderAssistantContract;
import com.ml.erp.mvp.model.OrderAssistantModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderAssistantModule_ProvideOrderAssistantModelFactory
    implements Factory<OrderAssistantContract.Model> {
  private final OrderAssistantModule module;

  private final Provider<OrderAssistantModel> modelProvider;

  public OrderAssistantModule_ProvideOrderAssistantModelFactory(
      OrderAssistantModule module, Provider<OrderAssistantModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderAssistantContract.Model get() {
    // A null from the module throws NullPointerException with this message. The provider is
    // queried on every call, so any reuse comes from the provider's own scoping.
    return Preconditions.checkNotNull(
        module.provideOrderAssistantModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderAssistantContract.Model> create(
      OrderAssistantModule module, Provider<OrderAssistantModel> modelProvider) {
    return new OrderAssistantModule_ProvideOrderAssistantModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderAssistantModule#provideOrderAssistantModel(OrderAssistantModel)}. */
  public static OrderAssistantContract.Model proxyProvideOrderAssistantModel(
      OrderAssistantModule instance, OrderAssistantModel model) {
    return instance.provideOrderAssistantModel(model);
  }
}
