/*
 * Creates SettingReceptionAdvModel instances for dependency injection. The repository manager,
 * Gson and Application providers are stored as passed and consulted only inside get. Every get
 * therefore builds and returns a separate model wired with the providers' current values.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingReceptionAdvModel_Factory implements Factory<SettingReceptionAdvModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettingReceptionAdvModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingReceptionAdvModel get() {
    // Values are read from the providers at call time and passed in the constructor's order. No
    // instance is kept, so each call returns a new object.
    return new SettingReceptionAdvModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static wrapper that builds the factory from the providers without resolving any dependency.
   */
  public static Factory<SettingReceptionAdvModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettingReceptionAdvModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
