/*
 * Creates BuildingDeveloperDetailSetPresenter objects from six injected providers. Construction
 * and create only store the providers, and get resolves each one and builds a new presenter.
 * Repeated get calls give separate presenters unless the caller caches one.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.BuildingDeveloperDetailSetContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 *修改
 * ================================================
 */
public final class BuildingDeveloperDetailSetPresenter_Factory implements Factory<BuildingDeveloperDetailSetPresenter> {
  /**
   * Providers are held in constructor order: model, root view, error handler, application, image
   * loader, app manager.
   */
  private final Provider<BuildingDeveloperDetailSetContract.Model> modelProvider;

  private final Provider<BuildingDeveloperDetailSetContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BuildingDeveloperDetailSetPresenter_Factory(
      Provider<BuildingDeveloperDetailSetContract.Model> modelProvider,
      Provider<BuildingDeveloperDetailSetContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call asks every provider for a value exactly once and passes the six values straight into
   * the presenter constructor in that same order.
   */
  @Override
  public BuildingDeveloperDetailSetPresenter get() {
    return new BuildingDeveloperDetailSetPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor and returns the instance as a Factory.
   */
  public static Factory<BuildingDeveloperDetailSetPresenter> create(
      Provider<BuildingDeveloperDetailSetContract.Model> modelProvider,
      Provider<BuildingDeveloperDetailSetContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BuildingDeveloperDetailSetPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
