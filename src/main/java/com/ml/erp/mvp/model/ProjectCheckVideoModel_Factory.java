/*
 * Dagger factory for ProjectCheckVideoModel. For every get() call it takes one value from each of
 * the repository manager, Gson and Application providers and passes them to the model's
 * constructor. It returns a fresh model each time and caches nothing.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProjectCheckVideoModel_Factory implements Factory<ProjectCheckVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ProjectCheckVideoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProjectCheckVideoModel get() {
    // Java evaluates the arguments left to right, so the repository manager provider is called
    // before the other two.
    return new ProjectCheckVideoModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static constructor wrapper. It returns a factory over the same providers and does not check
   * them.
   */
  public static Factory<ProjectCheckVideoModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ProjectCheckVideoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
