/*
 * Returns the ExpoSummaryMessageContract.View stored in ExpoSummaryMessageModule. get checks it
 * for null on every call, while the static proxy returns it without checking. Only the module is
 * kept, so every call yields the same view.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ExpoSummaryMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpoSummaryMessageModule_ProvideExpoSummaryMessageViewFactory implements Factory<ExpoSummaryMessageContract.View> {
  private final ExpoSummaryMessageModule module;

  public ExpoSummaryMessageModule_ProvideExpoSummaryMessageViewFactory(ExpoSummaryMessageModule module) {
    this.module = module;
  }

  @Override
  public ExpoSummaryMessageContract.View get() {
    // A null view set at module construction is only detected here, as NullPointerException.
    return Preconditions.checkNotNull(module.provideExpoSummaryMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpoSummaryMessageContract.View> create(ExpoSummaryMessageModule module) {
    return new ExpoSummaryMessageModule_ProvideExpoSummaryMessageViewFactory(module);
  }

  public static ExpoSummaryMessageContract.View proxyProvideExpoSummaryMessageView(ExpoSummaryMessageModule instance) {
    return instance.provideExpoSummaryMessageView();
  }
}
