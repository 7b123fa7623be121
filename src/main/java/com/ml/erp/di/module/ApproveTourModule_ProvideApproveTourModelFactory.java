/*
 * Factory for the contract Model binding. Each get() takes an ApproveTourModel from modelProvider,
 * passes it through the module's provide method and rejects null. Nothing is cached here, so
 * repeated get() calls ask the provider again. The static proxy calls the provide method without
 * the null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ApproveTourContract;
import com.ml.erp.mvp.model.ApproveTourModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApproveTourModule_ProvideApproveTourModelFactory implements Factory<ApproveTourContract.Model> {
  private final ApproveTourModule module;

  private final Provider<ApproveTourModel> modelProvider;

  public ApproveTourModule_ProvideApproveTourModelFactory(ApproveTourModule module,
      Provider<ApproveTourModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ApproveTourContract.Model get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(module.provideApproveTourModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApproveTourContract.Model> create(ApproveTourModule module,
      Provider<ApproveTourModel> modelProvider) {
    return new ApproveTourModule_ProvideApproveTourModelFactory(module, modelProvider);
  }

  public static ApproveTourContract.Model proxyProvideApproveTourModel(ApproveTourModule instance, ApproveTourModel model) {
    return instance.provideApproveTourModel(model);
  }
}
