/*
 * Supplies the ExpoDetailContract.View held by ExpoDetailModule. get performs a null check each
 * time, while the static proxy does not.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ExpoDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpoDetailModule_ProvideExpoDetailViewFactory implements Factory<ExpoDetailContract.View> {
  private final ExpoDetailModule module;

  public ExpoDetailModule_ProvideExpoDetailViewFactory(ExpoDetailModule module) {
    this.module = module;
  }

  @Override
  public ExpoDetailContract.View get() {
    // The same view comes back on every call. If the module got null, the first request throws
    // here.
    return Preconditions.checkNotNull(module.provideExpoDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpoDetailContract.View> create(ExpoDetailModule module) {
    return new ExpoDetailModule_ProvideExpoDetailViewFactory(module);
  }

  public static ExpoDetailContract.View proxyProvideExpoDetailView(ExpoDetailModule instance) {
    return instance.provideExpoDetailView();
  }
}
