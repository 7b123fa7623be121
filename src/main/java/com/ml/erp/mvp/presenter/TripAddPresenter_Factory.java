/*
 * Creates TripAddPresenter objects for Dagger from six Providers, one for each constructor
 * argument. The providers are supplied through the constructor or create. get then asks each one
 * for a value and passes the results in the presenter's parameter order: model, view, error
 * handler, application, image loader, app manager.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.TripAddContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TripAddPresenter_Factory implements Factory<TripAddPresenter> {
  /**
   * Each provider is read only in get, and the field order mirrors the presenter's constructor, so
   * a change to that constructor needs a matching change in both places.
   */
  private final Provider<TripAddContract.Model> modelProvider;

  private final Provider<TripAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling any of them, so no dependency is resolved until get runs.
   */
  public TripAddPresenter_Factory(
      Provider<TripAddContract.Model> modelProvider,
      Provider<TripAddContract.View> rootViewProvider,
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
   * Every call asks all six providers again and builds a new presenter. The factory holds no
   * instance of its own, so any reuse is up to the caller.
   */
  @Override
  public TripAddPresenter get() {
    return new TripAddPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor that is typed as Factory, so callers see only the
   * interface.
   */
  public static Factory<TripAddPresenter> create(
      Provider<TripAddContract.Model> modelProvider,
      Provider<TripAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TripAddPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
