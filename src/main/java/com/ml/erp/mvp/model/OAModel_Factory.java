/*
 * Dagger factory for OAModel. It keeps three providers and, on each get, builds an OAModel from a
 * repository manager, a Gson and an Application taken from them in that order.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory, so it works as a Provider of OAModel.
 */
public final class OAModel_Factory implements Factory<OAModel> {
  /**
   * Final and set once. It is read on every get, not cached here.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public OAModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call makes a separate OAModel. A provider that throws leaves nothing built.
   */
  @Override
  public OAModel get() {
    return new OAModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Same as the constructor, but returns the Factory type.
   */
  public static Factory<OAModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OAModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
