/*
 * Supplies ContactListModel instances to Dagger. The three stored providers are each read once per
 * get call. The values go straight into the model's injected constructor, and a brand-new model
 * comes back every time.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactListModel_Factory implements Factory<ContactListModel> {
  /**
   * Resolved lazily in get, not in the constructor.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ContactListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContactListModel get() {
    // The constructor arguments are taken in repository manager, Gson, Application order.
    return new ContactListModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor for the same three providers.
   */
  public static Factory<ContactListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ContactListModel_Factory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
