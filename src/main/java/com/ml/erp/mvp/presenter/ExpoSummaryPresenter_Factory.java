/*
 * Builds ExpoSummaryPresenter for Dagger from six providers that line up with the presenter's
 * constructor. Each get call pulls a value from every provider and returns a new presenter, so
 * this factory keeps no instance between calls. The static create method is a shortcut to the
 * public constructor that returns the result as the Factory interface.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.ExpoSummaryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExpoSummaryPresenter_Factory implements Factory<ExpoSummaryPresenter> {
  /**
   * Held in constructor-parameter order, which get relies on when it passes them on positionally.
   */
  private final Provider<ExpoSummaryContract.Model> modelProvider;

  private final Provider<ExpoSummaryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ExpoSummaryPresenter_Factory(
      Provider<ExpoSummaryContract.Model> modelProvider,
      Provider<ExpoSummaryContract.View> rootViewProvider,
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
  public ExpoSummaryPresenter get() {
    // Order must stay model, view, error handler, application, image loader, app manager to match
    // the presenter's constructor; a new constructor parameter needs a new provider here too.
    return new ExpoSummaryPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<ExpoSummaryPresenter> create(
      Provider<ExpoSummaryContract.Model> modelProvider,
      Provider<ExpoSummaryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Wraps the six providers in a new factory with no caching; each call yields an independent
    // factory.
    return new ExpoSummaryPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
