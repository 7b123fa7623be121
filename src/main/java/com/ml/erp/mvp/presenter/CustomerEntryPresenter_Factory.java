/*
 * Supplies CustomerEntryPresenter instances to Dagger from six providers, one per constructor
 * argument. Either the constructor or the static create method stores the providers. Each get call
 * then asks every provider for a value and passes the values to a brand-new presenter. get never
 * caches, so two calls return two distinct presenters.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.CustomerEntryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerEntryPresenter_Factory implements Factory<CustomerEntryPresenter> {
  /**
   * Each provider is final and set once; none is checked for null here, so a null provider only
   * fails when get is called.
   */
  private final Provider<CustomerEntryContract.Model> modelProvider;
  private final Provider<CustomerEntryContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CustomerEntryPresenter_Factory(
      Provider<CustomerEntryContract.Model> modelProvider,
      Provider<CustomerEntryContract.View> rootViewProvider,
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
  public CustomerEntryPresenter get() {
    // Provider values are fetched in the presenter's parameter order (model, view, error handler,
    // application, image loader, app manager); swapping two same-typed arguments here would
    // silently miswire the presenter.
    return new CustomerEntryPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point with the same effect as calling the constructor; it returns the factory
   * typed as the Dagger Factory interface.
   */
  public static Factory<CustomerEntryPresenter> create(
      Provider<CustomerEntryContract.Model> modelProvider,
      Provider<CustomerEntryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CustomerEntryPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
