/*
 * Builds SelectSecondHomeOrderModel objects for dependency injection. It stores three providers
 * and asks each one for a value only inside get. Every call therefore yields a separate model
 * wired with whatever the providers return at that moment.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectSecondHomeOrderModel_Factory implements Factory<SelectSecondHomeOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectSecondHomeOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectSecondHomeOrderModel get() {
    // Argument order mirrors the model's constructor: repository manager, then Gson, then
    // Application. Changing the constructor signature requires the same change here and in create.
    return new SelectSecondHomeOrderModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Convenience constructor wrapper that keeps the providers lazy, since nothing is fetched from
   * them until get.
   */
  public static Factory<SelectSecondHomeOrderModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectSecondHomeOrderModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
