/*
 * Creates ExpoDetailPresenter objects for the injector from six stored providers. Construction,
 * through either the constructor or the static create method, only records the providers. Each
 * later get call resolves all six and feeds them to the presenter constructor. Because the values
 * are fetched per call, every get returns a separate presenter built from whatever the providers
 * supply at that moment.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.ExpoDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpoDetailPresenter_Factory implements Factory<ExpoDetailPresenter> {
  /**
   * These hold providers, not values, so lookup of the model, view and the other collaborators is
   * deferred until get is called.
   */
  private final Provider<ExpoDetailContract.Model> modelProvider;

  private final Provider<ExpoDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExpoDetailPresenter_Factory(
      Provider<ExpoDetailContract.Model> modelProvider,
      Provider<ExpoDetailContract.View> rootViewProvider,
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
  public ExpoDetailPresenter get() {
    // The arguments are passed in the presenter constructor's order: model, root view, error
    // handler, application, image loader, app manager.
    return new ExpoDetailPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory, typed as the Factory
   * interface.
   */
  public static Factory<ExpoDetailPresenter> create(
      Provider<ExpoDetailContract.Model> modelProvider,
      Provider<ExpoDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExpoDetailPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
