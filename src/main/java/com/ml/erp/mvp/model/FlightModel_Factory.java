/*
 * Dagger factory for FlightModel. The three providers are stored as given and read only in get(),
 * which builds a new FlightModel from the repository manager, Gson and Application each time. The
 * factory keeps no model between calls.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightModel_Factory implements Factory<FlightModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public FlightModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call resolves the providers again, so whether dependencies are shared depends on those
   * providers.
   */
  @Override
  public FlightModel get() {
    return new FlightModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator matching the constructor.
   */
  public static Factory<FlightModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FlightModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
