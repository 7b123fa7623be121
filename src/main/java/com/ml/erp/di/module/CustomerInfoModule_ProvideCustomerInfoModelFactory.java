/*
 * Provides CustomerInfoContract.Model through CustomerInfoModule. Every get call takes a value
 * from modelProvider and routes it through provideCustomerInfoModel, which returns the same object
 * typed as the interface, then rejects null. create pairs a module with a provider, and the static
 * proxy calls the module method with a caller-supplied model.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.CustomerInfoContract;
import com.ml.erp.mvp.model.CustomerInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerInfoModule_ProvideCustomerInfoModelFactory implements Factory<CustomerInfoContract.Model> {
  private final CustomerInfoModule module;

  private final Provider<CustomerInfoModel> modelProvider;

  public CustomerInfoModule_ProvideCustomerInfoModelFactory(CustomerInfoModule module,
      Provider<CustomerInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CustomerInfoContract.Model get() {
    // Guards the non-@Nullable binding: a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideCustomerInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerInfoContract.Model> create(CustomerInfoModule module,
      Provider<CustomerInfoModel> modelProvider) {
    return new CustomerInfoModule_ProvideCustomerInfoModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CustomerInfoModule#provideCustomerInfoModel(CustomerInfoModel)}.
   */
  public static CustomerInfoContract.Model proxyProvideCustomerInfoModel(CustomerInfoModule instance,
      CustomerInfoModel model) {
    return instance.provideCustomerInfoModel(model);
  }
}
