/*
 * Creates TripAddModel objects for Dagger: the three providers are stored at construction and
 * resolved only inside get(), which builds a new model each time it runs.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripAddModel_Factory implements Factory<TripAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * None of the providers is called while the factory is being built.
   */
  public TripAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TripAddModel get() {
    // No caching: repeated calls give distinct models, with providers queried in argument order.
    return new TripAddModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static helper equivalent to the public constructor.
   */
  public static Factory<TripAddModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TripAddModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
