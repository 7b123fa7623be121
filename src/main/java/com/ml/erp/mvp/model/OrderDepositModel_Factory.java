/*
 * Dagger factory that builds an OrderDepositModel from three providers: the repository manager,
 * Gson and the Application. Each get() call asks every provider for a value and passes the values
 * to the model's constructor, so the factory itself keeps no model between calls.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDepositModel_Factory implements Factory<OrderDepositModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderDepositModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderDepositModel get() {
    // Java evaluates the arguments left to right, so the repository manager provider is queried
    // before the Gson and Application providers. Each call returns a new model.
    return new OrderDepositModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static form of the constructor. It wraps the same three providers and performs no checks on
   * them.
   */
  public static Factory<OrderDepositModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderDepositModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
