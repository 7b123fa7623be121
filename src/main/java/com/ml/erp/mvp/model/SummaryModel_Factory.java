/*
 * Supplies SummaryModel instances to Dagger: it holds providers for the repository manager, Gson
 * and Application, and get() resolves all three and constructs a new model every time it is
 * called.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SummaryModel_Factory implements Factory<SummaryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SummaryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SummaryModel get() {
    // Each call yields a distinct SummaryModel; providers are queried in the constructor's
    // parameter order.
    return new SummaryModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that wraps the three providers exactly as the public constructor does.
   */
  public static Factory<SummaryModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SummaryModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
