/*
 * Builds ExpoSummaryMessagePresenter for Dagger from six providers, one per constructor parameter.
 * Each call to get asks every provider for a value and constructs a new presenter, so this factory
 * itself never keeps or reuses an instance. The static create method returns the same factory the
 * public constructor would, typed as the Factory interface.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.ExpoSummaryMessageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpoSummaryMessagePresenter_Factory implements Factory<ExpoSummaryMessagePresenter> {
  /**
   * The six providers are kept in the same order as the presenter's constructor parameters, and
   * get depends on that order.
   */
  private final Provider<ExpoSummaryMessageContract.Model> modelProvider;

  private final Provider<ExpoSummaryMessageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExpoSummaryMessagePresenter_Factory(
      Provider<ExpoSummaryMessageContract.Model> modelProvider,
      Provider<ExpoSummaryMessageContract.View> rootViewProvider,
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
  public ExpoSummaryMessagePresenter get() {
    // Argument order must match the presenter's constructor: model, view, error handler,
    // application, image loader, app manager. A swapped pair of same-typed providers would not be
    // caught here.
    return new ExpoSummaryMessagePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<ExpoSummaryMessagePresenter> create(
      Provider<ExpoSummaryMessageContract.Model> modelProvider,
      Provider<ExpoSummaryMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // A plain static shortcut to the constructor, with no caching; calling it twice yields two
    // independent factories.
    return new ExpoSummaryMessagePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
