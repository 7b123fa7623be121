/*
 * Builds CustomerDetailPresenter instances for Dagger. It holds one Provider per constructor
 * argument, and each get() asks every provider for a value and passes them to the constructor in
 * the same order.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.CustomerDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerDetailPresenter_Factory implements Factory<CustomerDetailPresenter> {
  /**
   * Providers are stored without being resolved; no value is fetched until get() runs.
   */
  private final Provider<CustomerDetailContract.Model> modelProvider;

  private final Provider<CustomerDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CustomerDetailPresenter_Factory(
      Provider<CustomerDetailContract.Model> modelProvider,
      Provider<CustomerDetailContract.View> rootViewProvider,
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
   * The factory caches nothing, so each call builds a new presenter from whatever the providers
   * return at that moment. The argument order must match the constructor: model, view, error
   * handler, application, image loader, app manager.
   */
  @Override
  public CustomerDetailPresenter get() {
    return new CustomerDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static shortcut that does exactly what the constructor does, with the same argument order.
   */
  public static Factory<CustomerDetailPresenter> create(
      Provider<CustomerDetailContract.Model> modelProvider,
      Provider<CustomerDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CustomerDetailPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
