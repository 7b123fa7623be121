/*
 * Builds FlightItemPresenter for Dagger from six providers matching its constructor parameters one
 * for one. Every get call asks each provider for a value and constructs a fresh presenter, so no
 * instance is held here. The static create method returns the same factory as the constructor,
 * typed as the Factory interface.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.FlightItemContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlightItemPresenter_Factory implements Factory<FlightItemPresenter> {
  /**
   * Stored in constructor-parameter order; get passes them positionally in that same order.
   */
  private final Provider<FlightItemContract.Model> modelProvider;

  private final Provider<FlightItemContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FlightItemPresenter_Factory(
      Provider<FlightItemContract.Model> modelProvider,
      Provider<FlightItemContract.View> rootViewProvider,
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
  public FlightItemPresenter get() {
    // Order must stay model, view, error handler, application, image loader, app manager, matching
    // the presenter's constructor; swapping same-typed providers would still compile.
    return new FlightItemPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<FlightItemPresenter> create(
      Provider<FlightItemContract.Model> modelProvider,
      Provider<FlightItemContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // A static shortcut to the constructor that caches nothing; each call returns a separate
    // factory.
    return new FlightItemPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
