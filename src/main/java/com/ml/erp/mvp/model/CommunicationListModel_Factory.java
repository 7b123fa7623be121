/*
 * Builds CommunicationListModel for Dagger. It stores three providers and, on each get, reads
 * every provider once and calls the model's injected constructor. The factory holds no cached
 * model, so repeated get calls yield distinct instances.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunicationListModel_Factory implements Factory<CommunicationListModel> {
  /**
   * Source of the repository manager handed to the model's BaseModel parent.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommunicationListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommunicationListModel get() {
    // One value per provider per call, passed in constructor order. A new model is returned each
    // time.
    return new CommunicationListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static helper that wraps the three providers in a new factory.
   */
  public static Factory<CommunicationListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommunicationListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
