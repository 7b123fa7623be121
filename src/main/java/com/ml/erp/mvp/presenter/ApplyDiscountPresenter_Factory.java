/*
 * Supplies ApplyDiscountPresenter instances to the Dagger graph. The six providers are captured
 * once, when the factory is built. Every get() asks each provider for a value and passes those
 * values, in the presenter constructor's order, to a new presenter. The factory keeps no presenter
 * of its own, so each get() yields a fresh object.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.ApplyDiscountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyDiscountPresenter_Factory implements Factory<ApplyDiscountPresenter> {
  /**
   * Providers are kept instead of their values, so each dependency is resolved when get() runs
   * rather than when the factory is made.
   */
  private final Provider<ApplyDiscountContract.Model> modelProvider;

  private final Provider<ApplyDiscountContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ApplyDiscountPresenter_Factory(
      Provider<ApplyDiscountContract.Model> modelProvider,
      Provider<ApplyDiscountContract.View> rootViewProvider,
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
   * Arguments go in the constructor order model, view, error handler, application, image loader,
   * app manager, and each call creates a new presenter.
   */
  @Override
  public ApplyDiscountPresenter get() {
    return new ApplyDiscountPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; no provider is called until get().
   */
  public static Factory<ApplyDiscountPresenter> create(
      Provider<ApplyDiscountContract.Model> modelProvider,
      Provider<ApplyDiscountContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ApplyDiscountPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
