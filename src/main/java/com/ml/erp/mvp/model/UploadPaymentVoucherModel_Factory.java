/*
 * Dagger Factory for UploadPaymentVoucherModel. create() wraps three providers. Every get() asks
 * each provider for its current value and constructs a new model, so this class never caches and
 * two get() calls give two distinct instances.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadPaymentVoucherModel_Factory implements Factory<UploadPaymentVoucherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public UploadPaymentVoucherModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UploadPaymentVoucherModel get() {
    // Providers are read in constructor order (repository manager, Gson, Application). If a
    // provider throws, get() fails before any model exists.
    return new UploadPaymentVoucherModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<UploadPaymentVoucherModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UploadPaymentVoucherModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
