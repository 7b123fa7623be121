/*
 * Dagger factory for ExpoSummaryModel. It holds three providers and consults them only inside
 * get(). get() fetches the repository manager, Gson and Application in constructor order and
 * returns a newly built model, so no instance survives between calls inside the factory.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpoSummaryModel_Factory implements Factory<ExpoSummaryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ExpoSummaryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExpoSummaryModel get() {
    return new ExpoSummaryModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator; the result is the same as the public constructor but typed as
   * Factory<ExpoSummaryModel>.
   */
  public static Factory<ExpoSummaryModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExpoSummaryModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
