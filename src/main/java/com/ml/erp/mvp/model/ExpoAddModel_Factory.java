/*
 * Dagger factory for ExpoAddModel. It stores providers for the repository manager, Gson and the
 * Application, and reads them only when get() is called. Every get() pulls a current value from
 * each provider and constructs a new model. The factory keeps no instance, so any reuse must come
 * from whatever wraps it.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpoAddModel_Factory implements Factory<ExpoAddModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ExpoAddModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExpoAddModel get() {
    return new ExpoAddModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator with the same effect as calling the public constructor.
   */
  public static Factory<ExpoAddModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExpoAddModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
