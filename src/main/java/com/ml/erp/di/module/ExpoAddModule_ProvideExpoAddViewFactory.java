/*
 * Hands out the ExpoAddContract.View stored in ExpoAddModule. get rejects null, while the static
 * proxy returns the value as is.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ExpoAddContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpoAddModule_ProvideExpoAddViewFactory implements Factory<ExpoAddContract.View> {
  private final ExpoAddModule module;

  public ExpoAddModule_ProvideExpoAddViewFactory(ExpoAddModule module) {
    this.module = module;
  }

  @Override
  public ExpoAddContract.View get() {
    // Every call yields the same stored instance. A null view fails here rather than at module
    // construction.
    return Preconditions.checkNotNull(module.provideExpoAddView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpoAddContract.View> create(ExpoAddModule module) {
    return new ExpoAddModule_ProvideExpoAddViewFactory(module);
  }

  public static ExpoAddContract.View proxyProvideExpoAddView(ExpoAddModule instance) {
    return instance.provideExpoAddView();
  }
}
