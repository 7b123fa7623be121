/*
 * Builds FlightPresenter for Dagger from six providers, one per constructor parameter. Each get
 * call pulls a value from every provider and creates a new presenter, so this factory keeps no
 * instance. The static create method returns a factory equivalent to calling the constructor.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.FlightContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FlightPresenter_Factory implements Factory<FlightPresenter> {
  /**
   * Kept in the presenter's constructor-parameter order, which get relies on.
   */
  private final Provider<FlightContract.Model> modelProvider;

  private final Provider<FlightContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FlightPresenter_Factory(
      Provider<FlightContract.Model> modelProvider,
      Provider<FlightContract.View> rootViewProvider,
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
  public FlightPresenter get() {
    // Argument order must stay model, view, error handler, application, image loader, app manager
    // to match the FlightPresenter constructor.
    return new FlightPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  public static Factory<FlightPresenter> create(
      Provider<FlightContract.Model> modelProvider,
      Provider<FlightContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // No caching; each call wraps the given providers in a new, independent factory.
    return new FlightPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
