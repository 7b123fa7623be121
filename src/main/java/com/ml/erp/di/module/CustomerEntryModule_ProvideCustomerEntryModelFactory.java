/*
 * Turns CustomerEntryModule.provideCustomerEntryModel into a Factory. Each get obtains a
 * CustomerEntryModel from modelProvider and hands it to the module, which returns it as the
 * contract Model, then null-checks what comes back. create builds the factory from a module and
 * provider, while the static proxy skips the provider and takes the model as an argument.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.CustomerEntryContract;
import com.ml.erp.mvp.model.CustomerEntryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerEntryModule_ProvideCustomerEntryModelFactory implements Factory<CustomerEntryContract.Model> {
  private final CustomerEntryModule module;

  private final Provider<CustomerEntryModel> modelProvider;

  public CustomerEntryModule_ProvideCustomerEntryModelFactory(CustomerEntryModule module,
      Provider<CustomerEntryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomerEntryContract.Model get() {
    // Throws NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(module.provideCustomerEntryModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerEntryContract.Model> create(CustomerEntryModule module,
      Provider<CustomerEntryModel> modelProvider) {
    return new CustomerEntryModule_ProvideCustomerEntryModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CustomerEntryModule#provideCustomerEntryModel(CustomerEntryModel)}.
   */
  public static CustomerEntryContract.Model proxyProvideCustomerEntryModel(
      CustomerEntryModule instance, CustomerEntryModel model) {
    return instance.provideCustomerEntryModel(model);
  }
}
