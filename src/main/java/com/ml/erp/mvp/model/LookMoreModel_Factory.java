/*
 * Provides LookMoreModel for injection. It holds three providers and, on each get, passes their
 * values to the model constructor as repository manager, Gson and Application.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory, which extends Provider, so the injector can call get whenever it needs a
 * model.
 */
public final class LookMoreModel_Factory implements Factory<LookMoreModel> {
  /**
   * Final and set once. A null provider makes get fail with a NullPointerException.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public LookMoreModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Creates a new LookMoreModel on every call and stores no instance.
   */
  @Override
  public LookMoreModel get() {
    return new LookMoreModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Equivalent to the constructor, but returns the Factory type.
   */
  public static Factory<LookMoreModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LookMoreModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
