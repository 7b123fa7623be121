/*
 * Builds UploadPaymentVoucherPresenter for Dagger from six providers, one per constructor
 * argument. create wraps the providers, and each get call asks every provider once and passes the
 * values to the presenter's constructor in its declared order. The factory keeps no instance, so
 * every get call yields a new presenter.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.UploadPaymentVoucherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadPaymentVoucherPresenter_Factory implements Factory<UploadPaymentVoucherPresenter> {
  /**
   * One provider per constructor parameter, held unchanged for the factory's lifetime.
   */
  private final Provider<UploadPaymentVoucherContract.Model> modelProvider;
  private final Provider<UploadPaymentVoucherContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> handlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public UploadPaymentVoucherPresenter_Factory(
      Provider<UploadPaymentVoucherContract.Model> modelProvider,
      Provider<UploadPaymentVoucherContract.View> rootViewProvider,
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
  public UploadPaymentVoucherPresenter get() {
    // The argument order must match the presenter's constructor: model, view, error handler,
    // application, image loader, app manager.
    return new UploadPaymentVoucherPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that is equivalent to calling the constructor, returned as the Factory
   * interface.
   */
  public static Factory<UploadPaymentVoucherPresenter> create(
      Provider<UploadPaymentVoucherContract.Model> modelProvider,
      Provider<UploadPaymentVoucherContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new UploadPaymentVoucherPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
