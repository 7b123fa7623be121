/*
 * Provides CustomerSearchModel to Dagger. The constructor stores three providers, and get reads
 * all three again on each call, so each call returns a newly constructed model carrying whatever
 * values the providers hand out then. create is a static shortcut that builds the same factory.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerSearchModel_Factory implements Factory<CustomerSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public CustomerSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomerSearchModel get() {
    // Provider values go to the model in constructor order: repository manager, then Gson, then
    // Application.
    return new CustomerSearchModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<CustomerSearchModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CustomerSearchModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
