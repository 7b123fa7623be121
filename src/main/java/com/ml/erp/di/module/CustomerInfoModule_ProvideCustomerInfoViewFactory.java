/*
 * Provides the CustomerInfoContract.View held by a CustomerInfoModule as a Factory. get returns
 * whatever View the module was built with, and create and the static proxy are other ways to reach
 * it.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.CustomerInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerInfoModule_ProvideCustomerInfoViewFactory implements Factory<CustomerInfoContract.View> {
  private final CustomerInfoModule module;

  public CustomerInfoModule_ProvideCustomerInfoViewFactory(CustomerInfoModule module) {
    this.module = module;
  }

  @Override
  public CustomerInfoContract.View get() {
    // Fails with NullPointerException when the module was given a null View.
    return Preconditions.checkNotNull(module.provideCustomerInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerInfoContract.View> create(CustomerInfoModule module) {
    return new CustomerInfoModule_ProvideCustomerInfoViewFactory(module);
  }

  /**
   * Proxies {@link CustomerInfoModule#provideCustomerInfoView()}.
   */
  public static CustomerInfoContract.View proxyProvideCustomerInfoView(CustomerInfoModule instance) {
    return instance.provideCustomerInfoView();
  }
}
