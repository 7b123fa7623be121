/*
 * Adapts CustomerTransferRecordModule.provideCustomerTransferRecordView to the Factory interface:
 * get returns the View the module was built with. create and the static proxy offer other ways to
 * reach that View.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.CustomerTransferRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerTransferRecordModule_ProvideCustomerTransferRecordViewFactory implements Factory<CustomerTransferRecordContract.View> {
  private final CustomerTransferRecordModule module;

  public CustomerTransferRecordModule_ProvideCustomerTransferRecordViewFactory(
      CustomerTransferRecordModule module) {
    this.module = module;
  }

  @Override
  public CustomerTransferRecordContract.View get() {
    // A null View stored in the module surfaces here as a NullPointerException with this message
    // instead of a null injection.
    return Preconditions.checkNotNull(module.provideCustomerTransferRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerTransferRecordContract.View> create(
      CustomerTransferRecordModule module) {
    return new CustomerTransferRecordModule_ProvideCustomerTransferRecordViewFactory(module);
  }

  /**
   * Proxies {@link CustomerTransferRecordModule#provideCustomerTransferRecordView()}.
   */
  public static CustomerTransferRecordContract.View proxyProvideCustomerTransferRecordView(
      CustomerTransferRecordModule instance) {
    return instance.provideCustomerTransferRecordView();
  }
}
