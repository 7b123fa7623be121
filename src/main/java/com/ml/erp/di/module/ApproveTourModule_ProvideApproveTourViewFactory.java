/*
 * Factory for the contract View binding. Each get() returns the view stored in the module. create
 * wraps a module, and the static proxy skips the null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ApproveTourContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApproveTourModule_ProvideApproveTourViewFactory implements Factory<ApproveTourContract.View> {
  private final ApproveTourModule module;

  public ApproveTourModule_ProvideApproveTourViewFactory(ApproveTourModule module) {
    this.module = module;
  }

  @Override
  public ApproveTourContract.View get() {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(module.provideApproveTourView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApproveTourContract.View> create(ApproveTourModule module) {
    return new ApproveTourModule_ProvideApproveTourViewFactory(module);
  }

  public static ApproveTourContract.View proxyProvideApproveTourView(ApproveTourModule instance) {
    return instance.provideApproveTourView();
  }
}
