/*
 * Dagger factory for SearchTripPresenter that holds one provider per constructor argument. A call
 * to get pulls a value from each provider and builds a new presenter with them. No instance is
 * kept between calls, so any scoping comes from whatever wraps this factory.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.SearchTripContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchTripPresenter_Factory implements Factory<SearchTripPresenter> {
  /**
   * Supplies the model the presenter calls for the trip search and the free-trip cancellation; it
   * is read only inside get.
   */
  private final Provider<SearchTripContract.Model> modelProvider;

  private final Provider<SearchTripContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchTripPresenter_Factory(
      Provider<SearchTripContract.Model> modelProvider,
      Provider<SearchTripContract.View> rootViewProvider,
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
   * Builds a new presenter on every call. The provider order matches the presenter's constructor:
   * model, view, error handler, application, image loader, app manager.
   */
  @Override
  public SearchTripPresenter get() {
    return new SearchTripPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, typed as the Factory interface.
   */
  public static Factory<SearchTripPresenter> create(
      Provider<SearchTripContract.Model> modelProvider,
      Provider<SearchTripContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchTripPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
