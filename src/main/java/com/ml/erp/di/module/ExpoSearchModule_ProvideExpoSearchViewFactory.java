/*
 * Supplies the ExpoSearchContract.View held by ExpoSearchModule. get validates it against null on
 * each call, while the static proxy does not.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ExpoSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpoSearchModule_ProvideExpoSearchViewFactory implements Factory<ExpoSearchContract.View> {
  private final ExpoSearchModule module;

  public ExpoSearchModule_ProvideExpoSearchViewFactory(ExpoSearchModule module) {
    this.module = module;
  }

  @Override
  public ExpoSearchContract.View get() {
    // Always the module's single stored view. A null one surfaces here rather than at
    // construction.
    return Preconditions.checkNotNull(module.provideExpoSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExpoSearchContract.View> create(ExpoSearchModule module) {
    return new ExpoSearchModule_ProvideExpoSearchViewFactory(module);
  }

  public static ExpoSearchContract.View proxyProvideExpoSearchView(ExpoSearchModule instance) {
    return instance.provideExpoSearchView();
  }
}
