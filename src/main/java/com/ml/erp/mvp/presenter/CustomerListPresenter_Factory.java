/*
 * Supplies CustomerListPresenter instances to Dagger from six providers kept in final fields.
 * Every get call resolves all providers and builds a new presenter from their values in
 * constructor order. The factory holds no presenter, so repeated get calls never return the same
 * instance.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.CustomerListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerListPresenter_Factory implements Factory<CustomerListPresenter> {
  /**
   * Assigned once in the constructor; values are pulled lazily in get rather than at construction.
   */
  private final Provider<CustomerListContract.Model> modelProvider;
  private final Provider<CustomerListContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CustomerListPresenter_Factory(
      Provider<CustomerListContract.Model> modelProvider,
      Provider<CustomerListContract.View> rootViewProvider,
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

  @Override
  public CustomerListPresenter get() {
    // Provider results are passed in the constructor's order: model, view, error handler,
    // application, image loader, app manager.
    return new CustomerListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static helper equivalent to the public constructor, returned as the Factory interface type.
   */
  public static Factory<CustomerListPresenter> create(
      Provider<CustomerListContract.Model> modelProvider,
      Provider<CustomerListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CustomerListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
