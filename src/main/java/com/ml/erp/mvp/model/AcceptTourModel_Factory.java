/*
 * Factory that builds a new AcceptTourModel each time get() is called. It pulls the repository
 * manager, Gson and Application from their providers at that moment, not when the factory is
 * built. Nothing is cached, so two get() calls give two separate models. create is a static
 * shorthand for the constructor.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptTourModel_Factory implements Factory<AcceptTourModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public AcceptTourModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AcceptTourModel get() {
    return new AcceptTourModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<AcceptTourModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AcceptTourModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
