/*
 * Exposes UploadPaymentVoucherModule's view binding as a Dagger Factory for
 * UploadPaymentVoucherContract.View, holding only the module instance supplied at construction.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.UploadPaymentVoucherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadPaymentVoucherModule_ProvideUploadPaymentVoucherViewFactory implements Factory<UploadPaymentVoucherContract.View> {
  private final UploadPaymentVoucherModule module;

  public UploadPaymentVoucherModule_ProvideUploadPaymentVoucherViewFactory(
      UploadPaymentVoucherModule module) {
    this.module = module;
  }

  @Override
  public UploadPaymentVoucherContract.View get() {
    // A null view from the module fails here with NullPointerException instead of being injected.
    return Preconditions.checkNotNull(module.provideUploadPaymentVoucherView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadPaymentVoucherContract.View> create(
      UploadPaymentVoucherModule module) {
    return new UploadPaymentVoucherModule_ProvideUploadPaymentVoucherViewFactory(module);
  }

  /**
   * Direct call to the module method with no null check.
   */
  public static UploadPaymentVoucherContract.View proxyProvideUploadPaymentVoucherView(
      UploadPaymentVoucherModule instance) {
    return instance.provideUploadPaymentVoucherView();
  }
}
