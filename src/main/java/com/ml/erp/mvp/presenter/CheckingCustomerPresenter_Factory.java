/*
 * Creates CheckingCustomerPresenter objects for Dagger. It holds one provider per constructor
 * argument, and on every get() it asks each provider for a value and builds a new presenter from
 * them.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.CheckingCustomerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckingCustomerPresenter_Factory implements Factory<CheckingCustomerPresenter> {
  /**
   * Each final provider field is assigned once in the constructor. The factory itself keeps no
   * presenter, so it caches nothing between get() calls.
   */
  private final Provider<CheckingCustomerContract.Model> modelProvider;

  private final Provider<CheckingCustomerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get().
   */
  public CheckingCustomerPresenter_Factory(
      Provider<CheckingCustomerContract.Model> modelProvider,
      Provider<CheckingCustomerContract.View> rootViewProvider,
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
  public CheckingCustomerPresenter get() {
    // Values are passed positionally and must follow the presenter constructor's order: model,
    // view, error handler, application, image loader, app manager.
    return new CheckingCustomerPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, returned as Factory.
   */
  public static Factory<CheckingCustomerPresenter> create(
      Provider<CheckingCustomerContract.Model> modelProvider,
      Provider<CheckingCustomerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CheckingCustomerPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
