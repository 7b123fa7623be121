/*
 * Turns CustomerEntryModule.provideCustomerEntryView into a Factory whose get returns the View
 * that was passed to the module's constructor. create wraps a module, and the static proxy reads
 * the View without building a factory.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.CustomerEntryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerEntryModule_ProvideCustomerEntryViewFactory implements Factory<CustomerEntryContract.View> {
  private final CustomerEntryModule module;

  public CustomerEntryModule_ProvideCustomerEntryViewFactory(CustomerEntryModule module) {
    this.module = module;
  }

  @Override
  public CustomerEntryContract.View get() {
    // A null View stored in the module surfaces here as a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.provideCustomerEntryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerEntryContract.View> create(CustomerEntryModule module) {
    return new CustomerEntryModule_ProvideCustomerEntryViewFactory(module);
  }

  /**
   * Proxies {@link CustomerEntryModule#provideCustomerEntryView()}.
   */
  public static CustomerEntryContract.View proxyProvideCustomerEntryView(
      CustomerEntryModule instance) {
    return instance.provideCustomerEntryView();
  }
}
