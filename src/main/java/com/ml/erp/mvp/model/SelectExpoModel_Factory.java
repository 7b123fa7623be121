/*
 * Provides SelectExpoModel instances to Dagger. The repository manager, Gson and Application
 * providers are kept unresolved until get is called. Each call pulls one value from every provider
 * and passes them, in constructor order, to a newly built model.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectExpoModel_Factory implements Factory<SelectExpoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectExpoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectExpoModel get() {
    // A new SelectExpoModel is made on each call; no instance is remembered here, so any sharing
    // within a scope has to come from the caller.
    return new SelectExpoModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the given providers in a factory without resolving any of them yet.
   */
  public static Factory<SelectExpoModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectExpoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
