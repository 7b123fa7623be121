/*
 * Builds SelectTripPresenter instances from six providers, one for each constructor argument of
 * the presenter. create wraps the given providers in a new factory, and each get call asks every
 * provider for a value in constructor order (model, view, error handler, application, image
 * loader, app manager) and passes them straight to a new presenter, so nothing is cached here.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.SelectTripContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectTripPresenter_Factory implements Factory<SelectTripPresenter> {
  /**
   * Providers are stored rather than their values, so the model and the other dependencies are
   * fetched only when get runs, not when the factory is built.
   */
  private final Provider<SelectTripContract.Model> modelProvider;

  private final Provider<SelectTripContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SelectTripPresenter_Factory(
      Provider<SelectTripContract.Model> modelProvider,
      Provider<SelectTripContract.View> rootViewProvider,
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
  public SelectTripPresenter get() {
    // A fresh presenter is made on every call, so two get calls return two distinct presenters
    // even if the providers hand back the same objects.
    return new SelectTripPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Does the same as the constructor but returns the Factory interface, so callers see only get.
   */
  public static Factory<SelectTripPresenter> create(
      Provider<SelectTripContract.Model> modelProvider,
      Provider<SelectTripContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectTripPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
