/*
 * Returns the SummaryContract.View that a given SummaryModule was built with, throwing a
 * NullPointerException through Preconditions if that view is null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.SummaryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SummaryModule_ProvideSummaryViewFactory implements Factory<SummaryContract.View> {
  /**
   * Fixed at construction, so every get reads the view from this same module.
   */
  private final SummaryModule module;

  public SummaryModule_ProvideSummaryViewFactory(SummaryModule module) {
    this.module = module;
  }

  @Override
  public SummaryContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSummaryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SummaryContract.View> create(SummaryModule module) {
    return new SummaryModule_ProvideSummaryViewFactory(module);
  }

  /** Proxies {@link SummaryModule#provideSummaryView()}. */
  public static SummaryContract.View proxyProvideSummaryView(SummaryModule instance) {
    // This path has no null check, unlike get.
    return instance.provideSummaryView();
  }
}
