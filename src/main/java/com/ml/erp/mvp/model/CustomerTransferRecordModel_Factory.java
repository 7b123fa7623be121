/*
 * Dagger factory for CustomerTransferRecordModel. It keeps three providers, and each get call asks
 * all of them for values and constructs a new model from them, so no instance is reused by this
 * class. The static create method returns a factory wrapping the same providers.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerTransferRecordModel_Factory implements Factory<CustomerTransferRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public CustomerTransferRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomerTransferRecordModel get() {
    // The order must mirror the model constructor: repository manager first, then Gson, then
    // Application.
    return new CustomerTransferRecordModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<CustomerTransferRecordModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CustomerTransferRecordModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
