/*
 * Returns the View held by ApplyAchievementModule each time get() is called, throwing
 * NullPointerException with the message below if the module was created with a null view.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ApplyAchievementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyAchievementModule_ProvideApplyAchievementViewFactory
    implements Factory<ApplyAchievementContract.View> {
  private final ApplyAchievementModule module;

  public ApplyAchievementModule_ProvideApplyAchievementViewFactory(
      ApplyAchievementModule module) {
    this.module = module;
  }

  @Override
  public ApplyAchievementContract.View get() {
    return Preconditions.checkNotNull(
        module.provideApplyAchievementView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new factory per call around the given module; the module itself is not copied.
   */
  public static Factory<ApplyAchievementContract.View> create(ApplyAchievementModule module) {
    return new ApplyAchievementModule_ProvideApplyAchievementViewFactory(module);
  }

  /** Proxies {@link ApplyAchievementModule#provideApplyAchievementView()}. */
  public static ApplyAchievementContract.View proxyProvideApplyAchievementView(
      ApplyAchievementModule instance) {
    // Hands back the module's view directly, so a null view passes through here although get()
    // would reject it.
    return instance.provideApplyAchievementView();
  }
}
