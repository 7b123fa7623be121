/*
 * Builds HouseProjectSpecialPresenter instances through Dagger's Factory interface. One Provider
 * is kept per constructor argument, and get resolves all six and hands them to the presenter's
 * constructor in its parameter order.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.HouseProjectSpecialContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HouseProjectSpecialPresenter_Factory implements Factory<HouseProjectSpecialPresenter> {
  private final Provider<HouseProjectSpecialContract.Model> modelProvider;

  private final Provider<HouseProjectSpecialContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HouseProjectSpecialPresenter_Factory(
      Provider<HouseProjectSpecialContract.Model> modelProvider,
      Provider<HouseProjectSpecialContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are only stored; nothing is resolved until get runs.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * get caches nothing: each call constructs a new presenter and asks every provider for a value
   * again, so any scoping has to come from whatever wraps this factory.
   */
  @Override
  public HouseProjectSpecialPresenter get() {
    return new HouseProjectSpecialPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Convenience constructor wrapper that returns a new factory over the given six providers,
   * behaving the same as calling the constructor.
   */
  public static Factory<HouseProjectSpecialPresenter> create(
      Provider<HouseProjectSpecialContract.Model> modelProvider,
      Provider<HouseProjectSpecialContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HouseProjectSpecialPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
