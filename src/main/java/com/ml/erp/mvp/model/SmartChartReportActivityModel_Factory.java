/*
 * Implements Dagger's Factory for SmartChartReportActivityModel: the constructor only stores three
 * providers, and each get() call pulls one value from each and builds a new model.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartChartReportActivityModel_Factory implements Factory<SmartChartReportActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Providers are kept unresolved here, so the repository manager, Gson and Application are looked
   * up only when get() runs.
   */
  public SmartChartReportActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SmartChartReportActivityModel get() {
    // No caching happens in this class: two get() calls give two distinct models, and the
    // providers are asked in argument order.
    return new SmartChartReportActivityModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static Factory<SmartChartReportActivityModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SmartChartReportActivityModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
