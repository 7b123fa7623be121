/*
 * Dagger factory that creates SearchChannelPresenter. It stores six providers at construction, and
 * each get call reads every provider once and passes the values, in constructor order, into a new
 * presenter.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.SearchChannelContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SearchChannelPresenter_Factory implements Factory<SearchChannelPresenter> {
  // Supplies the model that loads channel pages.
  private final Provider<SearchChannelContract.Model> modelProvider;

  // Supplies the view that gets the pages and loading calls.
  private final Provider<SearchChannelContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  // Only keeps the providers; no values are read yet.
  public SearchChannelPresenter_Factory(
      Provider<SearchChannelContract.Model> modelProvider,
      Provider<SearchChannelContract.View> rootViewProvider,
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
  public SearchChannelPresenter get() {
    // A new presenter is built on each call, so callers that need one instance must keep it.
    return new SearchChannelPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  // Static form of the constructor with the same arguments.
  public static Factory<SearchChannelPresenter> create(
      Provider<SearchChannelContract.Model> modelProvider,
      Provider<SearchChannelContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchChannelPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
