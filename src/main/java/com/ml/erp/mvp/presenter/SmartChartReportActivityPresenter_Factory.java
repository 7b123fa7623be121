/*
 * Dagger Factory for SmartChartReportActivityPresenter. It keeps six Providers, matching the
 * presenter's constructor parameters one for one. get resolves them in that order and returns a
 * new presenter on each call. The static create builds the same factory as the constructor.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.SmartChartReportActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SmartChartReportActivityPresenter_Factory
    implements Factory<SmartChartReportActivityPresenter> {
  /**
   * Providers are final and stored as received; they are first read inside get, not when the
   * factory is built.
   */
  private final Provider<SmartChartReportActivityContract.Model> modelProvider;

  private final Provider<SmartChartReportActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SmartChartReportActivityPresenter_Factory(
      Provider<SmartChartReportActivityContract.Model> modelProvider,
      Provider<SmartChartReportActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only assigns the providers; no dependency is requested here, so constructing the factory has
    // no side effects on them.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SmartChartReportActivityPresenter get() {
    return new SmartChartReportActivityPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor that hands back the Factory interface type for the same
   * six providers.
   */
  public static Factory<SmartChartReportActivityPresenter> create(
      Provider<SmartChartReportActivityContract.Model> modelProvider,
      Provider<SmartChartReportActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SmartChartReportActivityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
