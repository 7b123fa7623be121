/*
 * Builds SettingLookHouseRecptionAdvModel instances for injection. The three providers are stored
 * as received and queried only in get. Each get then hands the repository manager, Gson and
 * Application, in constructor order, to a brand-new model.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingLookHouseRecptionAdvModel_Factory implements Factory<SettingLookHouseRecptionAdvModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettingLookHouseRecptionAdvModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingLookHouseRecptionAdvModel get() {
    // A fresh model is created on every call; nothing here caches it, so reuse within an activity
    // scope depends on the component that wraps this factory.
    return new SettingLookHouseRecptionAdvModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Wraps the providers into a factory; none of them is resolved until get.
   */
  public static Factory<SettingLookHouseRecptionAdvModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettingLookHouseRecptionAdvModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
