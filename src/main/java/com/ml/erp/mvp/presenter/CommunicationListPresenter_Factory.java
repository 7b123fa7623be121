/*
 * Produces CommunicationListPresenter objects for Dagger. The six providers are stored once, and
 * each get() call resolves every one of them and passes the values to the presenter constructor.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.CommunicationListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommunicationListPresenter_Factory implements Factory<CommunicationListPresenter> {
  /**
   * Model provider. All provider fields are final and never reassigned after construction.
   */
  private final Provider<CommunicationListContract.Model> modelProvider;

  private final Provider<CommunicationListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Takes the providers but calls none of them, so the dependencies are created only when a
   * presenter is requested.
   */
  public CommunicationListPresenter_Factory(
      Provider<CommunicationListContract.Model> modelProvider,
      Provider<CommunicationListContract.View> rootViewProvider,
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
  public CommunicationListPresenter get() {
    // The order must match the presenter constructor: model, view, error handler, application,
    // image loader, app manager. A new instance is returned on each call.
    return new CommunicationListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static shortcut for the constructor that returns the factory as Factory.
   */
  public static Factory<CommunicationListPresenter> create(
      Provider<CommunicationListContract.Model> modelProvider,
      Provider<CommunicationListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CommunicationListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
