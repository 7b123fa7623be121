/*
 * Builds GroupMemberModel instances by pulling a repository manager, a Gson and the Application
 * from three providers. The providers are stored once when the factory is made, and they are
 * queried again on every get(). Nothing is cached here, so each call yields a new model.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupMemberModel_Factory implements Factory<GroupMemberModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GroupMemberModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GroupMemberModel get() {
    // Each provider is asked anew on every call. The values go in the constructor's order:
    // repository manager, Gson, Application.
    return new GroupMemberModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static alternative to the constructor that hands back the instance typed as
   * Factory<GroupMemberModel>. No provider is read at this point.
   */
  public static Factory<GroupMemberModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GroupMemberModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
