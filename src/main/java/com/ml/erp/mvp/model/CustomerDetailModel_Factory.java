/*
 * Provides CustomerDetailModel to Dagger. Three providers are stored at creation. Each get reads
 * one value from every provider and passes them into the model's injected constructor, returning a
 * new model per call.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerDetailModel_Factory implements Factory<CustomerDetailModel> {
  /**
   * Deferred source of the repository manager. It is not read until get runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CustomerDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomerDetailModel get() {
    // The argument order is repository manager, Gson, Application, matching the model constructor.
    return new CustomerDetailModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static factory method that gives the same result as the public constructor.
   */
  public static Factory<CustomerDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CustomerDetailModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
