/*
 * Dagger factory for ContactInfoModel. It keeps three providers and, on every get, asks each
 * provider for one value. It then builds a new model from those values, so no instance is reused
 * by the factory itself.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactInfoModel_Factory implements Factory<ContactInfoModel> {
  /**
   * Only read inside get, so resolving the repository manager is deferred until a model is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ContactInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContactInfoModel get() {
    // The argument order must follow the constructor: repository manager, Gson, Application.
    return new ContactInfoModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creation path producing the same factory as the public constructor.
   */
  public static Factory<ContactInfoModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ContactInfoModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
