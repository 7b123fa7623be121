/*
 * Adapts UploadPaymentVoucherModule's model binding to Dagger's Factory interface for
 * UploadPaymentVoucherContract.Model. Each get call first asks the provider for an
 * UploadPaymentVoucherModel, then passes it through the module and rejects null; create builds the
 * factory and the static proxy calls the module directly.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.UploadPaymentVoucherContract;
import com.ml.erp.mvp.model.UploadPaymentVoucherModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UploadPaymentVoucherModule_ProvideUploadPaymentVoucherModelFactory implements Factory<UploadPaymentVoucherContract.Model> {
  private final UploadPaymentVoucherModule module;

  private final Provider<UploadPaymentVoucherModel> modelProvider;

  public UploadPaymentVoucherModule_ProvideUploadPaymentVoucherModelFactory(
      UploadPaymentVoucherModule module, Provider<UploadPaymentVoucherModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UploadPaymentVoucherContract.Model get() {
    // The provider call happens before the module call; a null return throws NullPointerException
    // with this message since the binding is not nullable.
    return Preconditions.checkNotNull(module.provideUploadPaymentVoucherModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadPaymentVoucherContract.Model> create(
      UploadPaymentVoucherModule module, Provider<UploadPaymentVoucherModel> modelProvider) {
    return new UploadPaymentVoucherModule_ProvideUploadPaymentVoucherModelFactory(module, modelProvider);
  }

  /**
   * Unlike get, this path takes an existing model and performs no null check.
   */
  public static UploadPaymentVoucherContract.Model proxyProvideUploadPaymentVoucherModel(
      UploadPaymentVoucherModule instance, UploadPaymentVoucherModel model) {
    return instance.provideUploadPaymentVoucherModel(model);
  }
}
