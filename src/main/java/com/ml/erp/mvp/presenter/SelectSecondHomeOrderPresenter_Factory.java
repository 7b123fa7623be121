/*
 * Dagger factory for SelectSecondHomeOrderPresenter. The constructor stores one provider for each
 * presenter constructor argument. Every call to get reads all six providers and returns a new
 * presenter built from them. Nothing is cached, so whether a single presenter is shared depends on
 * how the caller wraps this factory.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.SelectSecondHomeOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectSecondHomeOrderPresenter_Factory implements Factory<SelectSecondHomeOrderPresenter> {
  /**
   * Supplies the model the presenter sends its request through; it is read only when get is
   * called.
   */
  private final Provider<SelectSecondHomeOrderContract.Model> modelProvider;

  private final Provider<SelectSecondHomeOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SelectSecondHomeOrderPresenter_Factory(
      Provider<SelectSecondHomeOrderContract.Model> modelProvider,
      Provider<SelectSecondHomeOrderContract.View> rootViewProvider,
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
   * Returns a new presenter on each call. The providers are read in the order of the presenter's
   * constructor parameters: model, view, error handler, application, image loader, app manager.
   */
  @Override
  public SelectSecondHomeOrderPresenter get() {
    return new SelectSecondHomeOrderPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor, exposed as the Factory
   * interface so callers need not name the concrete class.
   */
  public static Factory<SelectSecondHomeOrderPresenter> create(
      Provider<SelectSecondHomeOrderContract.Model> modelProvider,
      Provider<SelectSecondHomeOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectSecondHomeOrderPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
