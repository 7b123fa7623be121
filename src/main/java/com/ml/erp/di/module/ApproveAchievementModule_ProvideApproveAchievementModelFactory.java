/*
 * Produces ApproveAchievementContract.Model by taking an ApproveAchievementModel from
 * modelProvider and passing it through ApproveAchievementModule.provideApproveAchievementModel,
 * throwing NullPointerException with the message below if the module hands back null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ApproveAchievementContract;
import com.ml.erp.mvp.model.ApproveAchievementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApproveAchievementModule_ProvideApproveAchievementModelFactory
    implements Factory<ApproveAchievementContract.Model> {
  private final ApproveAchievementModule module;

  /**
   * Called on every get(), so whether callers share one model instance or receive separate ones
   * follows from this provider, not from the factory.
   */
  private final Provider<ApproveAchievementModel> modelProvider;

  public ApproveAchievementModule_ProvideApproveAchievementModelFactory(
      ApproveAchievementModule module, Provider<ApproveAchievementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The check makes a null model fail immediately during injection with a descriptive message,
   * rather than causing a later crash where the model is used.
   */
  @Override
  public ApproveAchievementContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideApproveAchievementModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApproveAchievementContract.Model> create(
      ApproveAchievementModule module, Provider<ApproveAchievementModel> modelProvider) {
    return new ApproveAchievementModule_ProvideApproveAchievementModelFactory(
        module, modelProvider);
  }

  /** Proxies {@link ApproveAchievementModule#provideApproveAchievementModel(ApproveAchievementModel)}. */
  public static ApproveAchievementContract.Model proxyProvideApproveAchievementModel(
      ApproveAchievementModule instance, ApproveAchievementModel model) {
    // This route returns the module's result without the null check that get() performs.
    return instance.provideApproveAchievementModel(model);
  }
}
