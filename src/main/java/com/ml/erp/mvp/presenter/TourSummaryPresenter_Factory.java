/*
 * Creates TourSummaryPresenter objects for Dagger. It holds one Provider for each constructor
 * argument and asks every one of them for a value each time a presenter is needed. The six
 * providers come in through the constructor or through create. get then passes their results to
 * the presenter's constructor in one fixed order: model, view, error handler, application, image
 * loader, app manager.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.TourSummaryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TourSummaryPresenter_Factory implements Factory<TourSummaryPresenter> {
  /**
   * The provider fields are read only in get, and their order matches the presenter's constructor
   * parameters, so a new parameter needs a field here and a matching slot in get.
   */
  private final Provider<TourSummaryContract.Model> modelProvider;

  private final Provider<TourSummaryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers. Nothing is requested from them yet, so no dependency is built until
   * get runs.
   */
  public TourSummaryPresenter_Factory(
      Provider<TourSummaryContract.Model> modelProvider,
      Provider<TourSummaryContract.View> rootViewProvider,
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
   * Calls every provider once per invocation and builds a fresh presenter each time. The factory
   * keeps no instance, so two calls return two distinct presenters unless the caller caches the
   * result.
   */
  @Override
  public TourSummaryPresenter get() {
    return new TourSummaryPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static route to the constructor that returns the Factory interface type, so callers do not
   * depend on this concrete class.
   */
  public static Factory<TourSummaryPresenter> create(
      Provider<TourSummaryContract.Model> modelProvider,
      Provider<TourSummaryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TourSummaryPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
