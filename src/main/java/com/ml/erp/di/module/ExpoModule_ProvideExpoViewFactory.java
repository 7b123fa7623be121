/*
 * Returns the ExhibitionContract.View stored in ExpoModule. get checks it for null, while the
 * static proxy returns it as stored.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ExhibitionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpoModule_ProvideExpoViewFactory implements Factory<ExhibitionContract.View> {
  private final ExpoModule module;

  public ExpoModule_ProvideExpoViewFactory(ExpoModule module) {
    this.module = module;
  }

  @Override
  public ExhibitionContract.View get() {
    // The module's stored view is returned each time. A null value fails here as
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideExpoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExhibitionContract.View> create(ExpoModule module) {
    return new ExpoModule_ProvideExpoViewFactory(module);
  }

  public static ExhibitionContract.View proxyProvideExpoView(ExpoModule instance) {
    return instance.provideExpoView();
  }
}
