/*
 * Supplies CustomerListModel to Dagger from three stored providers. Every get call asks each
 * provider again and constructs a new model, so this factory never caches an instance itself; any
 * sharing comes from the activity scope on the model. create wraps the constructor with identical
 * arguments.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerListModel_Factory implements Factory<CustomerListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public CustomerListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomerListModel get() {
    // The providers are read in constructor order: repository manager, then Gson, then
    // Application.
    return new CustomerListModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<CustomerListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CustomerListModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
