/*
 * Creates SelectionChannelPresenter objects on demand from six stored providers. create and the
 * constructor only keep the providers; get pulls one value from each, in the order the presenter
 * constructor expects (model, view, error handler, application, image loader, app manager), and
 * builds a new presenter from them.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.SelectionChannelContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectionChannelPresenter_Factory implements Factory<SelectionChannelPresenter> {
  /**
   * Only the providers are held; their values are not read until get is called.
   */
  private final Provider<SelectionChannelContract.Model> modelProvider;

  private final Provider<SelectionChannelContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SelectionChannelPresenter_Factory(
      Provider<SelectionChannelContract.Model> modelProvider,
      Provider<SelectionChannelContract.View> rootViewProvider,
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
  public SelectionChannelPresenter get() {
    // Each call builds a separate presenter, so any sharing of one presenter has to be arranged by
    // whoever calls get.
    return new SelectionChannelPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, typed as Factory so callers depend only on
   * get.
   */
  public static Factory<SelectionChannelPresenter> create(
      Provider<SelectionChannelContract.Model> modelProvider,
      Provider<SelectionChannelContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectionChannelPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
