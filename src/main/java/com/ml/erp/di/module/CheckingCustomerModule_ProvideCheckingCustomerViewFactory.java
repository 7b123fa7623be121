/*
 * Dagger Factory that hands out the CheckingCustomerContract.View stored in a
 * CheckingCustomerModule. get() null-checks it, and the static proxy does not.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.CheckingCustomerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckingCustomerModule_ProvideCheckingCustomerViewFactory implements Factory<CheckingCustomerContract.View> {
  private final CheckingCustomerModule module;

  public CheckingCustomerModule_ProvideCheckingCustomerViewFactory(CheckingCustomerModule module) {
    this.module = module;
  }

  @Override
  public CheckingCustomerContract.View get() {
    // A null view given to the module's constructor surfaces here as a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        module.provideCheckingCustomerView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as calling the public constructor.
   */
  public static Factory<CheckingCustomerContract.View> create(CheckingCustomerModule module) {
    return new CheckingCustomerModule_ProvideCheckingCustomerViewFactory(module);
  }

  public static CheckingCustomerContract.View proxyProvideCheckingCustomerView(
      CheckingCustomerModule instance) {
    return instance.provideCheckingCustomerView();
  }
}
