/*
 * Dagger Factory for CheckingCustomerContract.Model. get() obtains a CheckingCustomerModel from
 * modelProvider, passes it through CheckingCustomerModule.provideCheckingCustomerModel and
 * enforces a non-null result. create() is the static way to build the factory, and the proxy
 * method calls the module with a model supplied by the caller.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.CheckingCustomerContract;
import com.ml.erp.mvp.model.CheckingCustomerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckingCustomerModule_ProvideCheckingCustomerModelFactory implements Factory<CheckingCustomerContract.Model> {
  private final CheckingCustomerModule module;

  private final Provider<CheckingCustomerModel> modelProvider;

  public CheckingCustomerModule_ProvideCheckingCustomerModelFactory(CheckingCustomerModule module,
      Provider<CheckingCustomerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CheckingCustomerContract.Model get() {
    // The provider is asked on every get(), so whether the model is shared depends on the provider
    // passed to create(). A null result raises a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCheckingCustomerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckingCustomerContract.Model> create(CheckingCustomerModule module,
      Provider<CheckingCustomerModel> modelProvider) {
    return new CheckingCustomerModule_ProvideCheckingCustomerModelFactory(module, modelProvider);
  }

  public static CheckingCustomerContract.Model proxyProvideCheckingCustomerModel(
      CheckingCustomerModule instance, CheckingCustomerModel model) {
    return instance.provideCheckingCustomerModel(model);
  }
}
