/*
 * Dagger factory for CrmModel. The constructor stores three providers. Every get call reads one
 * value from each and constructs a new model, keeping no reference to previous ones.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrmModel_Factory implements Factory<CrmModel> {
  /**
   * The repository manager provider is consulted once per get.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CrmModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CrmModel get() {
    // A new CrmModel per call. The argument order matches the constructor.
    return new CrmModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shortcut that returns a new factory over the same three providers.
   */
  public static Factory<CrmModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CrmModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
