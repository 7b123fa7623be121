/*
 * Supplies CustomerPresenter instances to Dagger from six final providers. Each get call resolves
 * every provider once and passes the values, in constructor order, to a newly built presenter.
 * Nothing is cached between calls, so each get builds a fresh presenter.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.CustomerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerPresenter_Factory implements Factory<CustomerPresenter> {
  /**
   * Stored once; each provider is consulted only when get runs.
   */
  private final Provider<CustomerContract.Model> modelProvider;
  private final Provider<CustomerContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public CustomerPresenter_Factory(
      Provider<CustomerContract.Model> modelProvider,
      Provider<CustomerContract.View> rootViewProvider,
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
  public CustomerPresenter get() {
    // The order of arguments must match the presenter's parameter list: model, view, error
    // handler, application, image loader, app manager.
    return new CustomerPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static shortcut that forwards its six providers to the constructor unchanged.
   */
  public static Factory<CustomerPresenter> create(
      Provider<CustomerContract.Model> modelProvider,
      Provider<CustomerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CustomerPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
