/*
 * Dagger factory that produces SearchChannelModel instances. It keeps providers for the repository
 * manager, Gson and the Application. Each get() call builds a new model from one freshly requested
 * value per provider, and the factory holds no instance between calls.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchChannelModel_Factory implements Factory<SearchChannelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SearchChannelModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchChannelModel get() {
    // The providers are queried in argument order, beginning with the repository manager.
    return new SearchChannelModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static alternative to the constructor. The providers are passed through unchanged and are not
   * validated.
   */
  public static Factory<SearchChannelModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SearchChannelModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
