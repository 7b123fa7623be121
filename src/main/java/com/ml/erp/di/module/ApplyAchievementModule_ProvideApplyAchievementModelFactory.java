/*
 * Produces ApplyAchievementContract.Model by taking an ApplyAchievementModel from modelProvider
 * and passing it through ApplyAchievementModule.provideApplyAchievementModel, throwing
 * NullPointerException with the message below whenever that returns null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ApplyAchievementContract;
import com.ml.erp.mvp.model.ApplyAchievementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyAchievementModule_ProvideApplyAchievementModelFactory
    implements Factory<ApplyAchievementContract.Model> {
  private final ApplyAchievementModule module;

  /**
   * Called once per get(), so whether successive results are the same model object depends on how
   * this provider was built.
   */
  private final Provider<ApplyAchievementModel> modelProvider;

  public ApplyAchievementModule_ProvideApplyAchievementModelFactory(
      ApplyAchievementModule module, Provider<ApplyAchievementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The null check makes a missing model fail right at injection, with the message naming the
   * cause, instead of later inside the presenter.
   */
  @Override
  public ApplyAchievementContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideApplyAchievementModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyAchievementContract.Model> create(
      ApplyAchievementModule module, Provider<ApplyAchievementModel> modelProvider) {
    return new ApplyAchievementModule_ProvideApplyAchievementModelFactory(module, modelProvider);
  }

  /** Proxies {@link ApplyAchievementModule#provideApplyAchievementModel(ApplyAchievementModel)}. */
  public static ApplyAchievementContract.Model proxyProvideApplyAchievementModel(
      ApplyAchievementModule instance, ApplyAchievementModel model) {
    // Bypasses the null check done in get() and returns whatever the module returns.
    return instance.provideApplyAchievementModel(model);
  }
}
