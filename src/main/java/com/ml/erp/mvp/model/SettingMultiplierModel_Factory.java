/*
 * Supplies SettingMultiplierModel instances to Dagger. It keeps three providers unresolved until
 * get. Each call takes one value from each provider, in constructor order, and returns a newly
 * constructed model.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingMultiplierModel_Factory implements Factory<SettingMultiplierModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettingMultiplierModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingMultiplierModel get() {
    // New instance per call; the argument order must track the model constructor, or a signature
    // change here will fail to compile.
    return new SettingMultiplierModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Factory creation helper that leaves the providers lazy.
   */
  public static Factory<SettingMultiplierModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettingMultiplierModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
