/*
 * Dagger factory for MeModel. It stores three providers and, on each get, builds a MeModel from
 * their values in the constructor's order: repository manager, Gson, Application.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory and can be used wherever a Provider of MeModel is expected.
 */
public final class MeModel_Factory implements Factory<MeModel> {
  /**
   * Final. A null value here would make get throw a NullPointerException.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public MeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Creates a new MeModel on every call and holds no instance itself.
   */
  @Override
  public MeModel get() {
    return new MeModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Equivalent to the constructor, typed as Factory.
   */
  public static Factory<MeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
