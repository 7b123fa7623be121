/*
 * Dagger factory for GroupDetailModel. Its constructor only stores the repository manager, Gson
 * and Application providers. Every get() reads one value from each at call time and returns a new
 * GroupDetailModel, so distinct calls give distinct objects unless a caching wrapper sits around
 * this factory.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDetailModel_Factory implements Factory<GroupDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public GroupDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GroupDetailModel get() {
    return new GroupDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator equivalent to the public constructor.
   */
  public static Factory<GroupDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GroupDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
