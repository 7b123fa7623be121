/*
 * Creates HouseOrderSearchModel instances from three providers: repository manager, Gson and
 * Application. The constructor stores them without reading. get() queries each one and builds a
 * new model per call, so no instance is shared by this class itself.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseOrderSearchModel_Factory implements Factory<HouseOrderSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Keeps the providers only. No value is requested at this point.
   */
  public HouseOrderSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HouseOrderSearchModel get() {
    // Every call asks the providers again and returns a distinct HouseOrderSearchModel, passing
    // arguments in constructor order: repository manager, Gson, Application.
    return new HouseOrderSearchModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning the instance typed as
   * Factory<HouseOrderSearchModel>.
   */
  public static Factory<HouseOrderSearchModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HouseOrderSearchModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
