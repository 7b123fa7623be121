/*
 * Dagger factory for LoginModel. It keeps three providers and, on each get, builds a LoginModel
 * from their current values. The arguments follow the model constructor: repository manager, Gson,
 * Application.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory, so it can stand wherever a Provider of LoginModel is expected.
 */
public final class LoginModel_Factory implements Factory<LoginModel> {
  /**
   * Final. It is read again on every get, not cached here.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public LoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call builds a separate LoginModel. The providers are called in argument order, so if one
   * throws, no model is created.
   */
  @Override
  public LoginModel get() {
    return new LoginModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shortcut to the constructor, returning the Factory type.
   */
  public static Factory<LoginModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new LoginModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
