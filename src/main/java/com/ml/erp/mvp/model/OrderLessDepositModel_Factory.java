/*
 * Dagger factory for OrderLessDepositModel. It keeps three providers: the repository manager, Gson
 * and the Application. Every get() call requests a value from each provider and builds a new model
 * from them, with no caching inside the factory.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderLessDepositModel_Factory implements Factory<OrderLessDepositModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderLessDepositModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderLessDepositModel get() {
    // The arguments are evaluated left to right, so the providers are asked in the order
    // repository manager, Gson, Application.
    return new OrderLessDepositModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static way to obtain the factory. It passes the providers straight to the constructor without
   * checking them.
   */
  public static Factory<OrderLessDepositModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderLessDepositModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
