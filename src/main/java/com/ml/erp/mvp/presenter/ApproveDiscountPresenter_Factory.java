/*
 * Builds ApproveDiscountPresenter objects for Dagger. It holds one Provider for each of the
 * presenter's six constructor dependencies and resolves all of them whenever get is called. Both
 * the public constructor and the static create method only store the providers, so no dependency
 * is resolved until get runs.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.ApproveDiscountContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApproveDiscountPresenter_Factory implements Factory<ApproveDiscountPresenter> {
  /**
   * The providers are fixed at construction and kept in the order of the presenter's constructor
   * parameters: model, view, error handler, application, image loader, app manager.
   */
  private final Provider<ApproveDiscountContract.Model> modelProvider;

  private final Provider<ApproveDiscountContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ApproveDiscountPresenter_Factory(Provider<ApproveDiscountContract.Model> modelProvider,
      Provider<ApproveDiscountContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call asks every provider for a value and constructs a new presenter. Two calls therefore
   * give two presenters, unless the providers themselves hand back shared instances.
   */
  @Override
  public ApproveDiscountPresenter get() {
    return new ApproveDiscountPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point with the same argument order as the constructor. It returns the factory
   * typed as Factory, so callers never depend on the concrete class.
   */
  public static Factory<ApproveDiscountPresenter> create(
      Provider<ApproveDiscountContract.Model> modelProvider,
      Provider<ApproveDiscountContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ApproveDiscountPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
