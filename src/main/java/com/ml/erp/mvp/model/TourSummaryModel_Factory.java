/*
 * Dagger Factory for TourSummaryModel: it stores three providers and, on each get(), resolves them
 * in argument order (repository manager, Gson, Application) and constructs a new model.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourSummaryModel_Factory implements Factory<TourSummaryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The constructor only keeps the providers, deferring every lookup to get().
   */
  public TourSummaryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TourSummaryModel get() {
    // Every call returns a distinct instance because nothing is cached.
    return new TourSummaryModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static wrapper with the same effect as the constructor.
   */
  public static Factory<TourSummaryModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TourSummaryModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
