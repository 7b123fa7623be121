/*
 * Produces SelectionChannelModel instances for Dagger. The factory keeps the repository manager,
 * Gson and Application providers as given and reads them only in get. Each call therefore
 * constructs a new model from the providers' current values rather than returning a stored one.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectionChannelModel_Factory implements Factory<SelectionChannelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SelectionChannelModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectionChannelModel get() {
    // Constructor arguments follow the model's parameter order exactly. Any scoping to reuse a
    // single model is applied outside this class.
    return new SelectionChannelModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static helper wrapping the three providers into a factory without calling any of them.
   */
  public static Factory<SelectionChannelModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SelectionChannelModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
