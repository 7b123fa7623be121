/*
 * Supplies SearchTripModel instances to Dagger. The three providers are stored exactly as passed
 * in and are not asked for values until get runs. Each get call then resolves the repository
 * manager, Gson and Application afresh and builds a new model from them.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchTripModel_Factory implements Factory<SearchTripModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchTripModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchTripModel get() {
    // Every call constructs a fresh SearchTripModel; keeping one instance per scope is left to
    // whatever wraps this factory. The arguments must stay in the constructor's order: repository
    // manager, Gson, Application.
    return new SearchTripModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that wraps the three providers without touching them, so no dependency is
   * resolved until get is first called.
   */
  public static Factory<SearchTripModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchTripModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
