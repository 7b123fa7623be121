/*
 * Builds BenchPresenter objects for Dagger. It stores six Providers and resolves them in
 * constructor order each time get is called, while create offers a static way to build the
 * factory.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.BenchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BenchPresenter_Factory implements Factory<BenchPresenter> {
  /**
   * These providers match the BenchPresenter constructor parameters one for one and in the same
   * order.
   */
  private final Provider<BenchContract.Model> modelProvider;

  private final Provider<BenchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BenchPresenter_Factory(Provider<BenchContract.Model> modelProvider,
      Provider<BenchContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Resolves every provider on each call and returns a new BenchPresenter; nothing is cached here.
   */
  @Override
  public BenchPresenter get() {
    return new BenchPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static counterpart to the constructor. It returns the factory through the Factory interface.
   */
  public static Factory<BenchPresenter> create(Provider<BenchContract.Model> modelProvider,
      Provider<BenchContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BenchPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
