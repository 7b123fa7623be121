/*
 * Builds HouseProjectSpecialModel objects for dependency injection. The constructor or create
 * stores three providers, and each get call pulls one value from every provider and passes them to
 * the model constructor in this order: repository manager, Gson, Application.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseProjectSpecialModel_Factory
    implements Factory<HouseProjectSpecialModel> {
  /**
   * Set once and never replaced. If null was passed, the first get throws a NullPointerException.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public HouseProjectSpecialModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new model on every call and keeps none itself. Whether two models share a repository
   * manager depends only on how that provider is scoped.
   */
  @Override
  public HouseProjectSpecialModel get() {
    return new HouseProjectSpecialModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Does the same as the constructor, but is typed as the Factory interface so callers need not
   * name this class.
   */
  public static Factory<HouseProjectSpecialModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HouseProjectSpecialModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
