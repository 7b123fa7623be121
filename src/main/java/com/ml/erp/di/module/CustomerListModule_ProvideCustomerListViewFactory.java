/*
 * Supplies the View stored in a CustomerListModule as a Factory, so every get returns that one
 * View through provideCustomerListView. create and the static proxy give other ways to obtain it.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.CustomerListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerListModule_ProvideCustomerListViewFactory implements Factory<CustomerListContract.View> {
  private final CustomerListModule module;

  public CustomerListModule_ProvideCustomerListViewFactory(CustomerListModule module) {
    this.module = module;
  }

  @Override
  public CustomerListContract.View get() {
    // A module constructed with a null View makes this throw NullPointerException.
    return Preconditions.checkNotNull(module.provideCustomerListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerListContract.View> create(CustomerListModule module) {
    return new CustomerListModule_ProvideCustomerListViewFactory(module);
  }

  /**
   * Proxies {@link CustomerListModule#provideCustomerListView()}.
   */
  public static CustomerListContract.View proxyProvideCustomerListView(CustomerListModule instance) {
    return instance.provideCustomerListView();
  }
}
