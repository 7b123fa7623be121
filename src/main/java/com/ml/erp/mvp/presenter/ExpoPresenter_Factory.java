/*
 * Supplies ExpoPresenter instances to the injector from six stored providers. The constructor and
 * the static create method only keep the providers. Each get call resolves all of them and calls
 * the presenter constructor, so every call produces a fresh presenter wired to the list contract's
 * model and view.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.ExhibitionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpoPresenter_Factory implements Factory<ExpoPresenter> {
  /**
   * Storing providers defers resolution of each dependency until get is invoked.
   */
  private final Provider<ExhibitionContract.Model> modelProvider;

  private final Provider<ExhibitionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExpoPresenter_Factory(
      Provider<ExhibitionContract.Model> modelProvider,
      Provider<ExhibitionContract.View> rootViewProvider,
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
  public ExpoPresenter get() {
    // Argument order matches the presenter constructor: model, view, error handler, application,
    // image loader, app manager.
    return new ExpoPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Equivalent to the public constructor, but the result is returned as the Factory interface.
   */
  public static Factory<ExpoPresenter> create(
      Provider<ExhibitionContract.Model> modelProvider,
      Provider<ExhibitionContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ExpoPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
