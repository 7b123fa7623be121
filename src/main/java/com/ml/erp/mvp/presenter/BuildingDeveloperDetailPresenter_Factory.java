/*
 * Supplies BuildingDeveloperDetailPresenter to Dagger. It stores a Provider for each of the
 * presenter's six constructor arguments and resolves them only inside get, and create is a static
 * shortcut for the constructor. Every get call builds a new presenter, so sharing one instance
 * depends on the caller, not on this factory.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.BuildingDeveloperDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 核发基本信息
 * ================================================
 */
public final class BuildingDeveloperDetailPresenter_Factory implements Factory<BuildingDeveloperDetailPresenter> {
  /**
   * Field order mirrors the presenter constructor: model, root view, error handler, application,
   * image loader, app manager.
   */
  private final Provider<BuildingDeveloperDetailContract.Model> modelProvider;

  private final Provider<BuildingDeveloperDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BuildingDeveloperDetailPresenter_Factory(
      Provider<BuildingDeveloperDetailContract.Model> modelProvider,
      Provider<BuildingDeveloperDetailContract.View> rootViewProvider,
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
   * Invokes all six providers once and constructs the presenter with their values in constructor
   * order; the model and view values are the ones the presenter forwards to its base class.
   */
  @Override
  public BuildingDeveloperDetailPresenter get() {
    return new BuildingDeveloperDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same six providers.
   */
  public static Factory<BuildingDeveloperDetailPresenter> create(
      Provider<BuildingDeveloperDetailContract.Model> modelProvider,
      Provider<BuildingDeveloperDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BuildingDeveloperDetailPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
