/*
 * Adapts CustomerDetailModule.provideCustomerDetailModel to the Factory interface. On each get it
 * asks modelProvider for a CustomerDetailModel and passes it through the module, which returns it
 * unchanged as the contract Model. It then checks the result. create is the usual way to build
 * one, and the static proxy calls the module method with a model supplied by the caller.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.CustomerDetailContract;
import com.ml.erp.mvp.model.CustomerDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerDetailModule_ProvideCustomerDetailModelFactory implements Factory<CustomerDetailContract.Model> {
  private final CustomerDetailModule module;

  private final Provider<CustomerDetailModel> modelProvider;

  public CustomerDetailModule_ProvideCustomerDetailModelFactory(CustomerDetailModule module,
      Provider<CustomerDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomerDetailContract.Model get() {
    // A null from the module raises NullPointerException with this message rather than injecting
    // null.
    return Preconditions.checkNotNull(module.provideCustomerDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerDetailContract.Model> create(CustomerDetailModule module,
      Provider<CustomerDetailModel> modelProvider) {
    return new CustomerDetailModule_ProvideCustomerDetailModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CustomerDetailModule#provideCustomerDetailModel(CustomerDetailModel)}.
   */
  public static CustomerDetailContract.Model proxyProvideCustomerDetailModel(
      CustomerDetailModule instance, CustomerDetailModel model) {
    return instance.provideCustomerDetailModel(model);
  }
}
