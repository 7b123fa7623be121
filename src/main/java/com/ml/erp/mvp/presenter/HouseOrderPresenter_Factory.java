/*
 * Supplies HouseOrderPresenter instances to Dagger. It holds one Provider for each constructor
 * dependency and resolves them only when a presenter is requested. The constructor and the static
 * create method only store the six providers. get then pulls one value from each and passes them
 * to the presenter constructor in the order model, view, error handler, application, image loader,
 * app manager.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.HouseOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HouseOrderPresenter_Factory implements Factory<HouseOrderPresenter> {
  private final Provider<HouseOrderContract.Model> modelProvider;

  private final Provider<HouseOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HouseOrderPresenter_Factory(
      Provider<HouseOrderContract.Model> modelProvider,
      Provider<HouseOrderContract.View> rootViewProvider,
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
   * Calls get on each of the six providers on every invocation and returns a new presenter each
   * time; nothing is cached in this factory.
   */
  @Override
  public HouseOrderPresenter get() {
    return new HouseOrderPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, but returns the result typed as
   * Factory<HouseOrderPresenter> so callers depend only on that interface.
   */
  public static Factory<HouseOrderPresenter> create(
      Provider<HouseOrderContract.Model> modelProvider,
      Provider<HouseOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HouseOrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
