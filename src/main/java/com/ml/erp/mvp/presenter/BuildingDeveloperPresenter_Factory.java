/*
 * Produces BuildingDeveloperPresenter instances for Dagger from six stored providers, one per
 * constructor argument. The providers are captured at construction or via create and resolved only
 * when get runs. Each get call returns a newly built presenter.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.BuildingDeveloperContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 *核发列表
 * ================================================
 */
public final class BuildingDeveloperPresenter_Factory implements Factory<BuildingDeveloperPresenter> {
  /**
   * Kept in the presenter constructor's order: model, root view, error handler, application, image
   * loader, app manager.
   */
  private final Provider<BuildingDeveloperContract.Model> modelProvider;

  private final Provider<BuildingDeveloperContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BuildingDeveloperPresenter_Factory(
      Provider<BuildingDeveloperContract.Model> modelProvider,
      Provider<BuildingDeveloperContract.View> rootViewProvider,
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
   * Resolves all six providers once per call and builds the presenter with the values in parameter
   * order.
   */
  @Override
  public BuildingDeveloperPresenter get() {
    return new BuildingDeveloperPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Wraps the constructor and returns the new factory through its Factory interface.
   */
  public static Factory<BuildingDeveloperPresenter> create(
      Provider<BuildingDeveloperContract.Model> modelProvider,
      Provider<BuildingDeveloperContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BuildingDeveloperPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
