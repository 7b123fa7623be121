/*
 * Builds ExpoDetailModel instances for Dagger from three providers kept in final fields. Nothing
 * is resolved at construction. Each get() asks every provider for a value, in the order repository
 * manager, Gson, Application, and builds a fresh model. Two calls therefore yield two distinct
 * objects unless a caching provider wraps this factory.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpoDetailModel_Factory implements Factory<ExpoDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ExpoDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ExpoDetailModel get() {
    return new ExpoDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static alternative to the constructor, returning the factory typed as
   * Factory<ExpoDetailModel>.
   */
  public static Factory<ExpoDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ExpoDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
