/*
 * Dagger factory producing ExpoSummaryMessageModel. It only stores the repository manager, Gson
 * and Application providers. get() reads one value from each at call time and builds a new model,
 * so the factory holds no instance and creating it triggers no lookup.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpoSummaryMessageModel_Factory implements Factory<ExpoSummaryMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ExpoSummaryMessageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Provider order matches the model constructor shown above: repository manager, Gson,
   * Application.
   */
  @Override
  public ExpoSummaryMessageModel get() {
    return new ExpoSummaryMessageModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator equivalent to the constructor.
   */
  public static Factory<ExpoSummaryMessageModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExpoSummaryMessageModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
