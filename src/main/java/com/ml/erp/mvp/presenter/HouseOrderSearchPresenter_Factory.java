/*
 * Supplies HouseOrderSearchPresenter instances to Dagger. It keeps one Provider per constructor
 * dependency and resolves them only when get is called. The constructor and the static create
 * method just store the six providers. get pulls one value from each and builds the presenter with
 * them in the order model, view, error handler, application, image loader, app manager, matching
 * the presenter's injected constructor.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.HouseOrderSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HouseOrderSearchPresenter_Factory implements Factory<HouseOrderSearchPresenter> {
  private final Provider<HouseOrderSearchContract.Model> modelProvider;

  private final Provider<HouseOrderSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HouseOrderSearchPresenter_Factory(
      Provider<HouseOrderSearchContract.Model> modelProvider,
      Provider<HouseOrderSearchContract.View> rootViewProvider,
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
   * Calls every provider anew and returns a separate presenter on each invocation; this factory
   * holds no instance, so any reuse depends on whatever wraps it.
   */
  @Override
  public HouseOrderSearchPresenter get() {
    return new HouseOrderSearchPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning the factory as
   * Factory<HouseOrderSearchPresenter>.
   */
  public static Factory<HouseOrderSearchPresenter> create(
      Provider<HouseOrderSearchContract.Model> modelProvider,
      Provider<HouseOrderSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HouseOrderSearchPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
