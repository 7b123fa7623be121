/*
 * Creates HouseProjectModel instances from three stored providers: repository manager, Gson and
 * Application. No provider is read when the factory is made. Each get() queries all three and
 * builds a new model, so this class shares no instance between calls.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseProjectModel_Factory implements Factory<HouseProjectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers only. Values are fetched later, in get().
   */
  public HouseProjectModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HouseProjectModel get() {
    // Each call returns a distinct HouseProjectModel, built from fresh provider values in
    // constructor order.
    return new HouseProjectModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning the instance typed as
   * Factory<HouseProjectModel>.
   */
  public static Factory<HouseProjectModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HouseProjectModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
