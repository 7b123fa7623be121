/*
 * Dagger factory that creates OrderModifyModel instances. It reads one value from each of its
 * repository manager, Gson and Application providers per get() call and passes those values to the
 * constructor. The factory keeps no model instance of its own.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderModifyModel_Factory implements Factory<OrderModifyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrderModifyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderModifyModel get() {
    // A fresh model is built on each call. The provider for the repository manager is queried
    // first, following Java's left-to-right argument order.
    return new OrderModifyModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor. It hands the providers over unchanged and checks none
   * of them.
   */
  public static Factory<OrderModifyModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderModifyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
