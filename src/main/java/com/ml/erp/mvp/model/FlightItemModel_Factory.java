/*
 * Dagger factory for FlightItemModel. Its constructor stores providers for the repository manager,
 * Gson and Application without calling them. Each get() resolves all three at that moment and
 * builds a separate FlightItemModel, so the factory itself never shares one model between callers.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightItemModel_Factory implements Factory<FlightItemModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public FlightItemModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FlightItemModel get() {
    return new FlightItemModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator with the same result as the constructor, exposed as Factory<FlightItemModel>.
   */
  public static Factory<FlightItemModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FlightItemModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
