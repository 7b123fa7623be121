/*
 * Gives the injector a way to build ExpoSearchPresenter objects from six providers. The
 * constructor and the static create method only store the providers. Each get call resolves all
 * six and passes them to the presenter constructor, so repeated calls yield separate presenters
 * rather than a cached one.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.ExpoSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpoSearchPresenter_Factory implements Factory<ExpoSearchPresenter> {
  /**
   * Providers are held so that each dependency is resolved at the moment get runs.
   */
  private final Provider<ExpoSearchContract.Model> modelProvider;

  private final Provider<ExpoSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExpoSearchPresenter_Factory(
      Provider<ExpoSearchContract.Model> modelProvider,
      Provider<ExpoSearchContract.View> rootViewProvider,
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
  public ExpoSearchPresenter get() {
    // Arguments are given in constructor order: model, view, error handler, application, image
    // loader, app manager.
    return new ExpoSearchPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static helper that returns a new factory over the given providers, typed as the Factory
   * interface.
   */
  public static Factory<ExpoSearchPresenter> create(
      Provider<ExpoSearchContract.Model> modelProvider,
      Provider<ExpoSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExpoSearchPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
