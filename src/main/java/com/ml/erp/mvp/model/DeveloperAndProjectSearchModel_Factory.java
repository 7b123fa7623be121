/*
 * Creates DeveloperAndProjectSearchModel for Dagger. Each get call reads the repository manager,
 * Gson and Application providers afresh and builds a new model from them. create is a static
 * wrapper around the constructor that takes the same providers.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeveloperAndProjectSearchModel_Factory implements Factory<DeveloperAndProjectSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public DeveloperAndProjectSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeveloperAndProjectSearchModel get() {
    // These arguments must follow the model constructor's order of repository manager, Gson, then
    // Application.
    return new DeveloperAndProjectSearchModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<DeveloperAndProjectSearchModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DeveloperAndProjectSearchModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
