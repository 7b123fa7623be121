/*
 * Delivers the View held by a CustomerModule as a Factory: get returns the View the module was
 * constructed with. create and the static proxy reach it by other routes.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.CustomerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerModule_ProvideCustomerViewFactory implements Factory<CustomerContract.View> {
  private final CustomerModule module;

  public CustomerModule_ProvideCustomerViewFactory(CustomerModule module) {
    this.module = module;
  }

  @Override
  public CustomerContract.View get() {
    // A null View in the module causes a NullPointerException here.
    return Preconditions.checkNotNull(module.provideCustomerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerContract.View> create(CustomerModule module) {
    return new CustomerModule_ProvideCustomerViewFactory(module);
  }

  /**
   * Proxies {@link CustomerModule#provideCustomerView()}.
   */
  public static CustomerContract.View proxyProvideCustomerView(CustomerModule instance) {
    return instance.provideCustomerView();
  }
}
