/*
 * Builds TaskInformationModel objects for Dagger by storing three providers at construction and
 * resolving them only inside get(), so each call produces a new model wired with whatever the
 * providers return at that moment.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskInformationModel_Factory implements Factory<TaskInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TaskInformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaskInformationModel get() {
    // Arguments are evaluated left to right, so the repository manager provider is asked first,
    // then Gson, then Application.
    return new TaskInformationModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static Factory<TaskInformationModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TaskInformationModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
