/*
 * Dagger factory that builds CommunicationListContactModel from three providers. create and the
 * constructor only store the providers. Each get call then pulls one value from each provider and
 * passes them to the model's injected constructor. get keeps no instance, so every call produces a
 * new model.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunicationListContactModel_Factory
    implements Factory<CommunicationListContactModel> {
  /**
   * Providers are only asked for values inside get, not when the factory is created.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CommunicationListContactModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommunicationListContactModel get() {
    return new CommunicationListContactModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that gives the same result as calling the constructor with these three
   * providers.
   */
  public static Factory<CommunicationListContactModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommunicationListContactModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
