/*
 * Supplies the ExpoSummaryContract.View held by ExpoSummaryModule. get performs a null check on
 * each request, while the static proxy does not.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ExpoSummaryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpoSummaryModule_ProvideExpoSummaryViewFactory implements Factory<ExpoSummaryContract.View> {
  private final ExpoSummaryModule module;

  public ExpoSummaryModule_ProvideExpoSummaryViewFactory(ExpoSummaryModule module) {
    this.module = module;
  }

  @Override
  public ExpoSummaryContract.View get() {
    // Returns the module's one stored view. If that is null, this call throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideExpoSummaryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpoSummaryContract.View> create(ExpoSummaryModule module) {
    return new ExpoSummaryModule_ProvideExpoSummaryViewFactory(module);
  }

  public static ExpoSummaryContract.View proxyProvideExpoSummaryView(ExpoSummaryModule instance) {
    return instance.provideExpoSummaryView();
  }
}
