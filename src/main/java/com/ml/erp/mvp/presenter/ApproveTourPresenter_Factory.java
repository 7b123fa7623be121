/*
 * Builds ApproveTourPresenter objects for Dagger from six stored Providers. Each call to get
 * resolves them in the presenter's constructor order, and create is a static way to build the same
 * factory.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.ApproveTourContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApproveTourPresenter_Factory implements Factory<ApproveTourPresenter> {
  /**
   * Field order mirrors the constructor arguments of ApproveTourPresenter: model, view, error
   * handler, application, image loader, app manager.
   */
  private final Provider<ApproveTourContract.Model> modelProvider;

  private final Provider<ApproveTourContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ApproveTourPresenter_Factory(Provider<ApproveTourContract.Model> modelProvider,
      Provider<ApproveTourContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call resolves all six providers and builds a new presenter. Whether instances are shared
   * depends only on the providers.
   */
  @Override
  public ApproveTourPresenter get() {
    return new ApproveTourPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same parameters as the constructor. The result is returned as the Factory interface type.
   */
  public static Factory<ApproveTourPresenter> create(
      Provider<ApproveTourContract.Model> modelProvider,
      Provider<ApproveTourContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ApproveTourPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
