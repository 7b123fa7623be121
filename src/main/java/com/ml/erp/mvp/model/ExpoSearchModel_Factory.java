/*
 * Dagger factory for ExpoSearchModel that keeps three providers and defers resolving them. Each
 * get() asks for the repository manager, Gson and Application in that order and passes them
 * straight to the model constructor. It returns a new instance every time because nothing is
 * cached here.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpoSearchModel_Factory implements Factory<ExpoSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ExpoSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExpoSearchModel get() {
    return new ExpoSearchModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator that behaves like the public constructor and returns the factory typed only as
   * Factory<ExpoSearchModel>.
   */
  public static Factory<ExpoSearchModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExpoSearchModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
