/*
 * Creates HouseAgentModel instances from three injected providers: repository manager, Gson and
 * Application. The constructor only stores the providers. get() reads all three and builds a new
 * model on each call, with no caching in this class.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseAgentModel_Factory implements Factory<HouseAgentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Providers are only kept here. None of them is called until get() runs.
   */
  public HouseAgentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HouseAgentModel get() {
    // Every call produces a separate HouseAgentModel. The arguments follow the constructor's
    // order: repository manager, Gson, Application.
    return new HouseAgentModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<HouseAgentModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static counterpart of the constructor that returns the result typed as
    // Factory<HouseAgentModel>.
    return new HouseAgentModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
