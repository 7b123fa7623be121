/*
 * Creates TripPresenter objects for Dagger. It keeps one Provider per constructor argument, set
 * through the constructor or the static create. Each get call asks every provider for a value and
 * passes the results in the presenter's parameter order: model, view, error handler, application,
 * image loader, app manager.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.TripContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TripPresenter_Factory implements Factory<TripPresenter> {
  /**
   * The providers are read only inside get, and their order follows the presenter's constructor
   * parameters, which must stay in step with it.
   */
  private final Provider<TripContract.Model> modelProvider;

  private final Provider<TripContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only records the providers. Nothing is fetched from them until get is called.
   */
  public TripPresenter_Factory(
      Provider<TripContract.Model> modelProvider,
      Provider<TripContract.View> rootViewProvider,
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
   * A new presenter is built on every call, after every provider is asked again. This class caches
   * nothing, so the caller decides whether an instance is reused.
   */
  @Override
  public TripPresenter get() {
    return new TripPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static alternative to the constructor that returns the Factory interface rather than the
   * concrete class.
   */
  public static Factory<TripPresenter> create(
      Provider<TripContract.Model> modelProvider,
      Provider<TripContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TripPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
