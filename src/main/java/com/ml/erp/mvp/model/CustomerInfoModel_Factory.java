/*
 * Builds CustomerInfoModel instances for Dagger. It holds three providers and reads each one again
 * whenever get is called, so every get returns a new model built from the providers' current
 * values. The static create method is just another way to build the factory from the same three
 * providers.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerInfoModel_Factory implements Factory<CustomerInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public CustomerInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomerInfoModel get() {
    // The argument order must match the model constructor: repository manager, then Gson, then
    // Application.
    return new CustomerInfoModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<CustomerInfoModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CustomerInfoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
