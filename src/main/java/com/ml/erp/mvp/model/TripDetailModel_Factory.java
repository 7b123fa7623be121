/*
 * Dagger Factory for TripDetailModel that holds providers for the repository manager, Gson and
 * Application and resolves them only when get() is called, building a fresh model every time.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripDetailModel_Factory implements Factory<TripDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TripDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TripDetailModel get() {
    // Providers are asked in argument order, and since nothing is cached, two calls give two
    // distinct models.
    return new TripDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator with the same effect as the constructor.
   */
  public static Factory<TripDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TripDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
