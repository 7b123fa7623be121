/*
 * Builds ExpoAddPresenter instances on demand from six dependency providers, so the injector can
 * create the presenter without knowing how to resolve each argument itself. The constructor and
 * the static create method only store the providers. Nothing is resolved until get is called, and
 * each get call asks every provider for a value and passes the results straight into the presenter
 * constructor.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.ExpoAddContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpoAddPresenter_Factory implements Factory<ExpoAddPresenter> {
  /**
   * The factory keeps providers rather than resolved values, so each dependency is looked up when
   * get runs, not when the factory is built.
   */
  private final Provider<ExpoAddContract.Model> modelProvider;

  private final Provider<ExpoAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExpoAddPresenter_Factory(
      Provider<ExpoAddContract.Model> modelProvider,
      Provider<ExpoAddContract.View> rootViewProvider,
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
  public ExpoAddPresenter get() {
    // A new presenter is constructed on every call. Arguments follow the constructor order: model,
    // view, error handler, application, image loader, app manager.
    return new ExpoAddPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Does the same as the public constructor but returns the result as the Factory interface type.
   */
  public static Factory<ExpoAddPresenter> create(
      Provider<ExpoAddContract.Model> modelProvider,
      Provider<ExpoAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExpoAddPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
