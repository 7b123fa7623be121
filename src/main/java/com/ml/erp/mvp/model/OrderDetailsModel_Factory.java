/*
 * Dagger factory for OrderDetailsModel. It holds providers for the repository manager, Gson and
 * the Application. On each get() it pulls one value from each provider and constructs a fresh
 * model, and it caches nothing itself.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailsModel_Factory implements Factory<OrderDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderDetailsModel get() {
    // The provider values are fetched in argument order, starting with the repository manager. A
    // new model is created on every call.
    return new OrderDetailsModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the public constructor. It stores the given providers unchanged and
   * validates none of them.
   */
  public static Factory<OrderDetailsModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderDetailsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
