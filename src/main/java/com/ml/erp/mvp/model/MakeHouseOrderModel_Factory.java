/*
 * Provides MakeHouseOrderModel for injection. It keeps three providers and, on each get, calls
 * each one and passes its value to the model constructor in repository manager, Gson, Application
 * order.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory, so the injector can treat it as a Provider of this model.
 */
public final class MakeHouseOrderModel_Factory implements Factory<MakeHouseOrderModel> {
  /**
   * Final and set only in the constructor. It is read again on every get.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public MakeHouseOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call constructs a new model. The providers run in argument order, so a failing one stops
   * construction.
   */
  @Override
  public MakeHouseOrderModel get() {
    return new MakeHouseOrderModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static entry point that matches the constructor and returns the Factory type.
   */
  public static Factory<MakeHouseOrderModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MakeHouseOrderModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
