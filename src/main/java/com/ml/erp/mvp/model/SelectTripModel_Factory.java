/*
 * Creates SelectTripModel instances on demand for Dagger. Its providers are held untouched until
 * get, which draws one repository manager, one Gson and one Application and feeds them to a new
 * model. No instance is cached, so repeated calls give distinct objects.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectTripModel_Factory implements Factory<SelectTripModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectTripModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectTripModel get() {
    // One new model per call; the three provider values are read in the constructor's parameter
    // order.
    return new SelectTripModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Returns a factory around the supplied providers; resolution stays deferred to get.
   */
  public static Factory<SelectTripModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectTripModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
