/*
 * Produces ApplySecondHomeContract.Model by taking an ApplySecondHomeModel from modelProvider and
 * passing it through ApplySecondHomeModule.provideApplySecondHomeModel, throwing
 * NullPointerException with the message below when the module returns null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ApplySecondHomeContract;
import com.ml.erp.mvp.model.ApplySecondHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplySecondHomeModule_ProvideApplySecondHomeModelFactory
    implements Factory<ApplySecondHomeContract.Model> {
  private final ApplySecondHomeModule module;

  /**
   * Asked again on every get(), so whether the same model object comes back each time is decided
   * by this provider.
   */
  private final Provider<ApplySecondHomeModel> modelProvider;

  public ApplySecondHomeModule_ProvideApplySecondHomeModelFactory(
      ApplySecondHomeModule module, Provider<ApplySecondHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Rejecting null at this point surfaces a missing binding result during injection, with the
   * message explaining it, instead of later in the screen's logic.
   */
  @Override
  public ApplySecondHomeContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideApplySecondHomeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplySecondHomeContract.Model> create(
      ApplySecondHomeModule module, Provider<ApplySecondHomeModel> modelProvider) {
    return new ApplySecondHomeModule_ProvideApplySecondHomeModelFactory(module, modelProvider);
  }

  /** Proxies {@link ApplySecondHomeModule#provideApplySecondHomeModel(ApplySecondHomeModel)}. */
  public static ApplySecondHomeContract.Model proxyProvideApplySecondHomeModel(
      ApplySecondHomeModule instance, ApplySecondHomeModel model) {
    // Returns the module's result directly, skipping the null check applied in get().
    return instance.provideApplySecondHomeModel(model);
  }
}
