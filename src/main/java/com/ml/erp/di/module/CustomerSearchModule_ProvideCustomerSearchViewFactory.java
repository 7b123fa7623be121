/*
 * Wraps CustomerSearchModule.provideCustomerSearchView as a Factory: get returns the View the
 * module received at construction. create and the static proxy are other ways to reach that same
 * View.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.CustomerSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerSearchModule_ProvideCustomerSearchViewFactory implements Factory<CustomerSearchContract.View> {
  private final CustomerSearchModule module;

  public CustomerSearchModule_ProvideCustomerSearchViewFactory(CustomerSearchModule module) {
    this.module = module;
  }

  @Override
  public CustomerSearchContract.View get() {
    // If the module holds a null View, this throws NullPointerException rather than injecting
    // null.
    return Preconditions.checkNotNull(module.provideCustomerSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerSearchContract.View> create(CustomerSearchModule module) {
    return new CustomerSearchModule_ProvideCustomerSearchViewFactory(module);
  }

  /**
   * Proxies {@link CustomerSearchModule#provideCustomerSearchView()}.
   */
  public static CustomerSearchContract.View proxyProvideCustomerSearchView(
      CustomerSearchModule instance) {
    return instance.provideCustomerSearchView();
  }
}
