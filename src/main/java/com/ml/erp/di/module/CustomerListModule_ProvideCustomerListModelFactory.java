/*
 * Supplies CustomerListContract.Model by way of CustomerListModule. get draws a CustomerListModel
 * from modelProvider and passes it to provideCustomerListModel, which returns it unchanged as the
 * interface type, then null-checks the result. create builds the factory from a module and
 * provider, and the static proxy calls the module method with a model the caller already has.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.CustomerListContract;
import com.ml.erp.mvp.model.CustomerListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerListModule_ProvideCustomerListModelFactory implements Factory<CustomerListContract.Model> {
  private final CustomerListModule module;

  private final Provider<CustomerListModel> modelProvider;

  public CustomerListModule_ProvideCustomerListModelFactory(CustomerListModule module,
      Provider<CustomerListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomerListContract.Model get() {
    // A null here throws NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(module.provideCustomerListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerListContract.Model> create(CustomerListModule module,
      Provider<CustomerListModel> modelProvider) {
    return new CustomerListModule_ProvideCustomerListModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CustomerListModule#provideCustomerListModel(CustomerListModel)}.
   */
  public static CustomerListContract.Model proxyProvideCustomerListModel(
      CustomerListModule instance, CustomerListModel model) {
    return instance.provideCustomerListModel(model);
  }
}
