/*
 * Adapts CustomerTransferRecordModule.provideCustomerTransferRecordModel to the Factory interface.
 * Each get asks modelProvider for a CustomerTransferRecordModel and passes it through the module,
 * which returns it unchanged as the contract Model, then null-checks the result. create builds a
 * factory from a module and a provider, and the static proxy calls the module method directly with
 * a model the caller supplies.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.CustomerTransferRecordContract;
import com.ml.erp.mvp.model.CustomerTransferRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerTransferRecordModule_ProvideCustomerTransferRecordModelFactory implements Factory<CustomerTransferRecordContract.Model> {
  private final CustomerTransferRecordModule module;

  /**
   * Source of the concrete model, queried once per get call, so how often a new model appears
   * depends on this provider.
   */
  private final Provider<CustomerTransferRecordModel> modelProvider;

  public CustomerTransferRecordModule_ProvideCustomerTransferRecordModelFactory(
      CustomerTransferRecordModule module,
      Provider<CustomerTransferRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomerTransferRecordContract.Model get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideCustomerTransferRecordModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerTransferRecordContract.Model> create(
      CustomerTransferRecordModule module,
      Provider<CustomerTransferRecordModel> modelProvider) {
    return new CustomerTransferRecordModule_ProvideCustomerTransferRecordModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CustomerTransferRecordModule#provideCustomerTransferRecordModel(CustomerTransferRecordModel)}.
   */
  public static CustomerTransferRecordContract.Model proxyProvideCustomerTransferRecordModel(
      CustomerTransferRecordModule instance, CustomerTransferRecordModel model) {
    return instance.provideCustomerTransferRecordModel(model);
  }
}
