/*
 * Wraps CustomerSearchModule.provideCustomerSearchModel as a Factory. Each get takes a
 * CustomerSearchModel from modelProvider and hands it to the module, which returns it unchanged as
 * the contract Model, then checks the result for null. create builds a factory from a module and
 * provider, and the static proxy invokes the module method with a model the caller passes in.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.CustomerSearchContract;
import com.ml.erp.mvp.model.CustomerSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerSearchModule_ProvideCustomerSearchModelFactory implements Factory<CustomerSearchContract.Model> {
  private final CustomerSearchModule module;

  private final Provider<CustomerSearchModel> modelProvider;

  public CustomerSearchModule_ProvideCustomerSearchModelFactory(CustomerSearchModule module,
      Provider<CustomerSearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomerSearchContract.Model get() {
    // A null result throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideCustomerSearchModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerSearchContract.Model> create(CustomerSearchModule module,
      Provider<CustomerSearchModel> modelProvider) {
    return new CustomerSearchModule_ProvideCustomerSearchModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CustomerSearchModule#provideCustomerSearchModel(CustomerSearchModel)}.
   */
  public static CustomerSearchContract.Model proxyProvideCustomerSearchModel(
      CustomerSearchModule instance, CustomerSearchModel model) {
    return instance.provideCustomerSearchModel(model);
  }
}
