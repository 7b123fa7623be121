/*
 * Dagger factory for SelectExpoPresenter. It keeps the six providers passed at construction and,
 * on each get, reads one value from every provider to build a new presenter. It holds no presenter
 * between calls, so any reuse of an instance is decided outside this class.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.SelectExpoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectExpoPresenter_Factory implements Factory<SelectExpoPresenter> {
  /**
   * Supplies the model whose loadData the presenter calls; it is read only inside get.
   */
  private final Provider<SelectExpoContract.Model> modelProvider;

  private final Provider<SelectExpoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SelectExpoPresenter_Factory(
      Provider<SelectExpoContract.Model> modelProvider,
      Provider<SelectExpoContract.View> rootViewProvider,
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
   * Builds a new presenter on every call, with the providers read in the constructor's parameter
   * order: model, view, error handler, application, image loader, app manager.
   */
  @Override
  public SelectExpoPresenter get() {
    return new SelectExpoPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, returned as the Factory interface.
   */
  public static Factory<SelectExpoPresenter> create(
      Provider<SelectExpoContract.Model> modelProvider,
      Provider<SelectExpoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SelectExpoPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
