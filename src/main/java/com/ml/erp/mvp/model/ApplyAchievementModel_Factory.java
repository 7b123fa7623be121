/*
 * Factory that builds a new ApplyAchievementModel each time get() is called. It pulls the
 * repository manager, Gson and Application from their providers at call time, not when the factory
 * is built. Nothing is cached, so each get() yields a separate model. create is a static shorthand
 * for the constructor.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyAchievementModel_Factory implements Factory<ApplyAchievementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ApplyAchievementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplyAchievementModel get() {
    return new ApplyAchievementModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<ApplyAchievementModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ApplyAchievementModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
