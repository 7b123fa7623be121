/*
 * Supplies CustomerInfoPresenter instances to Dagger from six stored providers. Each get call
 * resolves every provider anew and passes the values, in constructor order, to a new presenter. No
 * instance is kept between calls, so each get builds a fresh presenter.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.CustomerInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerInfoPresenter_Factory implements Factory<CustomerInfoPresenter> {
  /**
   * Set once by the constructor; no provider is resolved until get is called, so building the
   * factory itself needs none of the dependencies yet.
   */
  private final Provider<CustomerInfoContract.Model> modelProvider;
  private final Provider<CustomerInfoContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CustomerInfoPresenter_Factory(
      Provider<CustomerInfoContract.Model> modelProvider,
      Provider<CustomerInfoContract.View> rootViewProvider,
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
  public CustomerInfoPresenter get() {
    // Arguments follow the presenter constructor exactly: model, view, error handler, application,
    // image loader, app manager. Reordering them would bind the wrong objects without a compile
    // error where types repeat.
    return new CustomerInfoPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static creation helper that just forwards all six providers to the constructor.
   */
  public static Factory<CustomerInfoPresenter> create(
      Provider<CustomerInfoContract.Model> modelProvider,
      Provider<CustomerInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CustomerInfoPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
