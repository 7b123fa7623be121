/*
 * Dagger Factory for TaskTitleModel that keeps three providers and, on each get(), resolves them
 * and returns a newly constructed model, so lookups are deferred until a model is actually
 * requested.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskTitleModel_Factory implements Factory<TaskTitleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public TaskTitleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaskTitleModel get() {
    // Two calls produce two distinct models; providers are queried in argument order.
    return new TaskTitleModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator equivalent to the public constructor.
   */
  public static Factory<TaskTitleModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TaskTitleModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
