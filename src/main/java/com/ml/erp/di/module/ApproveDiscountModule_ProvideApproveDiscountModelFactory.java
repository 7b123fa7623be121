/*
 * Produces ApproveDiscountContract.Model by drawing an ApproveDiscountModel from modelProvider and
 * routing it through ApproveDiscountModule.provideApproveDiscountModel, throwing
 * NullPointerException with the message below if the module returns null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ApproveDiscountContract;
import com.ml.erp.mvp.model.ApproveDiscountModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApproveDiscountModule_ProvideApproveDiscountModelFactory
    implements Factory<ApproveDiscountContract.Model> {
  private final ApproveDiscountModule module;

  /**
   * Queried on each get(), so whether one model instance is reused across calls depends on how
   * this provider behaves.
   */
  private final Provider<ApproveDiscountModel> modelProvider;

  public ApproveDiscountModule_ProvideApproveDiscountModelFactory(
      ApproveDiscountModule module, Provider<ApproveDiscountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Null is rejected here so a broken binding fails at injection with a clear message instead of
   * later inside presenter code.
   */
  @Override
  public ApproveDiscountContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideApproveDiscountModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApproveDiscountContract.Model> create(
      ApproveDiscountModule module, Provider<ApproveDiscountModel> modelProvider) {
    return new ApproveDiscountModule_ProvideApproveDiscountModelFactory(module, modelProvider);
  }

  /** Proxies {@link ApproveDiscountModule#provideApproveDiscountModel(ApproveDiscountModel)}. */
  public static ApproveDiscountContract.Model proxyProvideApproveDiscountModel(
      ApproveDiscountModule instance, ApproveDiscountModel model) {
    // Returns the module's result directly, with none of the null checking done in get().
    return instance.provideApproveDiscountModel(model);
  }
}
