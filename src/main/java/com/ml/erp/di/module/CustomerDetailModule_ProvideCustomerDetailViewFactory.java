/*
 * Adapts CustomerDetailModule.provideCustomerDetailView to the Factory interface, so each get
 * returns the View object the module was constructed with. create and the static proxy are the two
 * entry points for callers.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.CustomerDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerDetailModule_ProvideCustomerDetailViewFactory implements Factory<CustomerDetailContract.View> {
  private final CustomerDetailModule module;

  public CustomerDetailModule_ProvideCustomerDetailViewFactory(CustomerDetailModule module) {
    this.module = module;
  }

  @Override
  public CustomerDetailContract.View get() {
    // If the module was built with a null View, this throws NullPointerException here instead of
    // passing null on.
    return Preconditions.checkNotNull(module.provideCustomerDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerDetailContract.View> create(CustomerDetailModule module) {
    return new CustomerDetailModule_ProvideCustomerDetailViewFactory(module);
  }

  /**
   * Proxies {@link CustomerDetailModule#provideCustomerDetailView()}.
   */
  public static CustomerDetailContract.View proxyProvideCustomerDetailView(
      CustomerDetailModule instance) {
    return instance.provideCustomerDetailView();
  }
}
