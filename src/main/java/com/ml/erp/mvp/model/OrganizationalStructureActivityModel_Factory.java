/*
 * Dagger factory for OrganizationalStructureActivityModel. It holds providers for the repository
 * manager, Gson and the Application. Each get() call draws one value from every provider and
 * constructs a new model, so any reuse of the model must come from outside this factory.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationalStructureActivityModel_Factory implements Factory<OrganizationalStructureActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public OrganizationalStructureActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrganizationalStructureActivityModel get() {
    // The provider values are fetched in argument order: repository manager, then Gson, then
    // Application.
    return new OrganizationalStructureActivityModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creation method equivalent to calling the constructor. The three providers are stored
   * as given, without validation.
   */
  public static Factory<OrganizationalStructureActivityModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrganizationalStructureActivityModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
