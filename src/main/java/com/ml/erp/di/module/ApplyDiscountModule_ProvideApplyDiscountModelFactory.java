/*
 * Produces ApplyDiscountContract.Model by fetching an ApplyDiscountModel from modelProvider and
 * routing it through ApplyDiscountModule.provideApplyDiscountModel, throwing NullPointerException
 * with the message below if the module returns null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ApplyDiscountContract;
import com.ml.erp.mvp.model.ApplyDiscountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyDiscountModule_ProvideApplyDiscountModelFactory
    implements Factory<ApplyDiscountContract.Model> {
  private final ApplyDiscountModule module;

  /**
   * Fetched from on every get(), so whether callers receive one shared model or new ones is up to
   * this provider.
   */
  private final Provider<ApplyDiscountModel> modelProvider;

  public ApplyDiscountModule_ProvideApplyDiscountModelFactory(
      ApplyDiscountModule module, Provider<ApplyDiscountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Failing here on null gives a clear error at injection time instead of a later crash wherever
   * the model is used.
   */
  @Override
  public ApplyDiscountContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideApplyDiscountModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyDiscountContract.Model> create(
      ApplyDiscountModule module, Provider<ApplyDiscountModel> modelProvider) {
    return new ApplyDiscountModule_ProvideApplyDiscountModelFactory(module, modelProvider);
  }

  /** Proxies {@link ApplyDiscountModule#provideApplyDiscountModel(ApplyDiscountModel)}. */
  public static ApplyDiscountContract.Model proxyProvideApplyDiscountModel(
      ApplyDiscountModule instance, ApplyDiscountModel model) {
    // Calls the module without the null check that get() performs.
    return instance.provideApplyDiscountModel(model);
  }
}
