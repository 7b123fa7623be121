/*
 * Provides NavModel for injection. It holds three providers and, on each get, passes their values
 * to the NavModel constructor in this order: repository manager, Gson, Application.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory, so the injector can call get to obtain a NavModel.
 */
public final class NavModel_Factory implements Factory<NavModel> {
  /**
   * Final. Its get is called once for each model that is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public NavModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new NavModel each time. The providers are called left to right, so one that throws
   * stops construction.
   */
  @Override
  public NavModel get() {
    return new NavModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static shortcut to the constructor that returns the Factory type.
   */
  public static Factory<NavModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NavModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
