/*
 * Supplies TripModel instances to Dagger. The three providers are stored at construction. Each
 * get() call pulls a repository manager, a Gson and an Application from them and builds a new
 * TripModel, so this class never caches a model and any scoping comes from the providers.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripModel_Factory implements Factory<TripModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public TripModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TripModel get() {
    // Arguments are passed in TripModel's constructor order: repository manager, Gson,
    // Application.
    return new TripModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<TripModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TripModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
