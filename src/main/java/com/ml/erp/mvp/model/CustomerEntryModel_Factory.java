/*
 * Dagger factory for CustomerEntryModel. It holds three providers and, on every get, reads each
 * once and calls the model's injected constructor. It returns a fresh model each call without
 * caching.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerEntryModel_Factory implements Factory<CustomerEntryModel> {
  /**
   * Queried only inside get, once per constructed model.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CustomerEntryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CustomerEntryModel get() {
    // Values are passed in the constructor's parameter order.
    return new CustomerEntryModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator that returns a new factory wrapping the three providers.
   */
  public static Factory<CustomerEntryModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CustomerEntryModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
