/*
 * Delivers CustomerContract.Model through CustomerModule. On get it pulls a CustomerModel from
 * modelProvider and passes it to provideCustomerModel, which returns the same object as the
 * interface, then null-checks it. create wires a module and provider, and the static proxy calls
 * the module method with a given model.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.CustomerContract;
import com.ml.erp.mvp.model.CustomerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerModule_ProvideCustomerModelFactory implements Factory<CustomerContract.Model> {
  private final CustomerModule module;

  private final Provider<CustomerModel> modelProvider;

  public CustomerModule_ProvideCustomerModelFactory(CustomerModule module,
      Provider<CustomerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomerContract.Model get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideCustomerModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerContract.Model> create(CustomerModule module,
      Provider<CustomerModel> modelProvider) {
    return new CustomerModule_ProvideCustomerModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CustomerModule#provideCustomerModel(CustomerModel)}.
   */
  public static CustomerContract.Model proxyProvideCustomerModel(CustomerModule instance,
      CustomerModel model) {
    return instance.provideCustomerModel(model);
  }
}
