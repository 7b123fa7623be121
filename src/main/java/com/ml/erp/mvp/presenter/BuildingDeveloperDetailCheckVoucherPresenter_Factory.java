/*
 * Builds BuildingDeveloperDetailCheckVoucherPresenter instances for Dagger by keeping one Provider
 * per presenter constructor argument and pulling a value from each only when asked. The
 * constructor and the static create method just capture the six providers, and nothing is resolved
 * at that point. Each get call constructs a fresh presenter, so any reuse of one instance has to
 * come from whoever calls get, not from this class.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.BuildingDeveloperDetailCheckVoucherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BuildingDeveloperDetailCheckVoucherPresenter_Factory implements Factory<BuildingDeveloperDetailCheckVoucherPresenter> {
  /**
   * The providers are stored in the same order as the presenter's constructor parameters: model,
   * root view, error handler, application, image loader, app manager.
   */
  private final Provider<BuildingDeveloperDetailCheckVoucherContract.Model> modelProvider;

  private final Provider<BuildingDeveloperDetailCheckVoucherContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BuildingDeveloperDetailCheckVoucherPresenter_Factory(
      Provider<BuildingDeveloperDetailCheckVoucherContract.Model> modelProvider,
      Provider<BuildingDeveloperDetailCheckVoucherContract.View> rootViewProvider,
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
   * Calls each of the six providers once per invocation, in field order, and passes the values
   * positionally, so the order here must keep matching the presenter constructor's parameter list.
   */
  @Override
  public BuildingDeveloperDetailCheckVoucherPresenter get() {
    return new BuildingDeveloperDetailCheckVoucherPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same effect as calling the constructor with these providers; the result is returned typed as
   * the Factory interface.
   */
  public static Factory<BuildingDeveloperDetailCheckVoucherPresenter> create(
      Provider<BuildingDeveloperDetailCheckVoucherContract.Model> modelProvider,
      Provider<BuildingDeveloperDetailCheckVoucherContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BuildingDeveloperDetailCheckVoucherPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
