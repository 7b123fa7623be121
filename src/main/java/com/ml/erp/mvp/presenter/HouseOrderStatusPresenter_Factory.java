/*
 * Supplies HouseOrderStatusPresenter instances to Dagger from six providers, one per constructor
 * dependency. The constructor and the static create method only store the providers. get resolves
 * each provider at request time and passes the values to the presenter in the order model, view,
 * error handler, application, image loader, app manager, which is the order the presenter's
 * injected constructor declares.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.HouseOrderStatusContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HouseOrderStatusPresenter_Factory implements Factory<HouseOrderStatusPresenter> {
  private final Provider<HouseOrderStatusContract.Model> modelProvider;

  private final Provider<HouseOrderStatusContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HouseOrderStatusPresenter_Factory(
      Provider<HouseOrderStatusContract.Model> modelProvider,
      Provider<HouseOrderStatusContract.View> rootViewProvider,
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
   * Resolves all six providers on every call and returns a new presenter each time; no instance is
   * kept by this factory.
   */
  @Override
  public HouseOrderStatusPresenter get() {
    return new HouseOrderStatusPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that does what the constructor does, but exposes the result only as
   * Factory<HouseOrderStatusPresenter>.
   */
  public static Factory<HouseOrderStatusPresenter> create(
      Provider<HouseOrderStatusContract.Model> modelProvider,
      Provider<HouseOrderStatusContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HouseOrderStatusPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
