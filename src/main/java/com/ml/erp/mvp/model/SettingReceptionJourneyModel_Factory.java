/*
 * Provides SettingReceptionJourneyModel instances to Dagger. Its three providers are held without
 * being called until get runs. Each get then resolves the repository manager, Gson and Application
 * once apiece and constructs a new model from them.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingReceptionJourneyModel_Factory implements Factory<SettingReceptionJourneyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettingReceptionJourneyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingReceptionJourneyModel get() {
    // A distinct model is returned per call; any single-instance behaviour for a scope must come
    // from outside this factory. Arguments follow constructor order.
    return new SettingReceptionJourneyModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Creates the factory from the providers while keeping their resolution deferred to get.
   */
  public static Factory<SettingReceptionJourneyModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettingReceptionJourneyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
