/*
 * Dagger factory for FollowUpModel. It keeps three providers and resolves them only inside get(),
 * which constructs a new FollowUpModel from the repository manager, Gson and Application each
 * time. No instance is retained by the factory between calls.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowUpModel_Factory implements Factory<FollowUpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public FollowUpModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FollowUpModel get() {
    return new FollowUpModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static creator with the same result as the constructor, typed as Factory<FollowUpModel>.
   */
  public static Factory<FollowUpModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FollowUpModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
