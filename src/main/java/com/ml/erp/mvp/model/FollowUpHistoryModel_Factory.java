/*
 * Dagger factory for FollowUpHistoryModel. It stores providers for the repository manager, Gson
 * and Application and reads them only when get() runs. Each call builds a new model from fresh
 * provider values, so the factory itself caches nothing.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowUpHistoryModel_Factory implements Factory<FollowUpHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public FollowUpHistoryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Argument order matches the FollowUpHistoryModel constructor: repository manager, Gson,
   * Application.
   */
  @Override
  public FollowUpHistoryModel get() {
    return new FollowUpHistoryModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator equivalent to the constructor.
   */
  public static Factory<FollowUpHistoryModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FollowUpHistoryModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
