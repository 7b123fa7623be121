/*
 * Dagger factory for ExpoModel. The constructor only stores the three providers. get() reads the
 * repository manager, Gson and Application from them at call time and returns a new ExpoModel each
 * time, keeping no instance of its own.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpoModel_Factory implements Factory<ExpoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ExpoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Calls the providers anew on every invocation, so the providers decide whether dependencies are
   * shared between models.
   */
  @Override
  public ExpoModel get() {
    return new ExpoModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator matching the constructor.
   */
  public static Factory<ExpoModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExpoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
