/*
 * Returns the View held by ApproveAchievementModule on each get(), and throws NullPointerException
 * with the message below when the module was built with a null view.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ApproveAchievementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApproveAchievementModule_ProvideApproveAchievementViewFactory
    implements Factory<ApproveAchievementContract.View> {
  private final ApproveAchievementModule module;

  public ApproveAchievementModule_ProvideApproveAchievementViewFactory(
      ApproveAchievementModule module) {
    this.module = module;
  }

  @Override
  public ApproveAchievementContract.View get() {
    return Preconditions.checkNotNull(
        module.provideApproveAchievementView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every call builds a separate factory that keeps the given module reference as is.
   */
  public static Factory<ApproveAchievementContract.View> create(ApproveAchievementModule module) {
    return new ApproveAchievementModule_ProvideApproveAchievementViewFactory(module);
  }

  /** Proxies {@link ApproveAchievementModule#provideApproveAchievementView()}. */
  public static ApproveAchievementContract.View proxyProvideApproveAchievementView(
      ApproveAchievementModule instance) {
    // Returns the module's view directly; a null view is let through here, whereas get() would
    // throw on it.
    return instance.provideApproveAchievementView();
  }
}
