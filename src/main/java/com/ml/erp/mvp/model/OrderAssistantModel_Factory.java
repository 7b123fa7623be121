/*
 * Provides OrderAssistantModel for injection. It keeps three providers and, on each get, calls
 * each one once and passes the values to the model constructor as repository manager, Gson and
 * Application.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory, which extends Provider, so the injector can ask it for a model at any time.
 */
public final class OrderAssistantModel_Factory implements Factory<OrderAssistantModel> {
  /**
   * Final. A null provider passed in makes get fail with a NullPointerException.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public OrderAssistantModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Creates a new OrderAssistantModel on every call and keeps no reference to it.
   */
  @Override
  public OrderAssistantModel get() {
    return new OrderAssistantModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor, typed as Factory.
   */
  public static Factory<OrderAssistantModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new OrderAssistantModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
