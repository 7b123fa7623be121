/*
 * Builds HouseProjectPresenter instances through Dagger's Factory interface. It holds one Provider
 * per constructor argument, and on get it pulls a value from each and passes them to the
 * presenter's constructor in the order the constructor declares them.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.HouseProjectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HouseProjectPresenter_Factory implements Factory<HouseProjectPresenter> {
  private final Provider<HouseProjectContract.Model> modelProvider;

  private final Provider<HouseProjectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HouseProjectPresenter_Factory(
      Provider<HouseProjectContract.Model> modelProvider,
      Provider<HouseProjectContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are only stored here; no value is requested from any of them until get is
    // called.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Nothing is cached, so every call builds a new presenter and asks each of the six providers for
   * a value; any reuse across calls has to come from whatever wraps this factory.
   */
  @Override
  public HouseProjectPresenter get() {
    return new HouseProjectPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that wraps the same six providers in a new factory, equivalent to calling
   * the constructor directly.
   */
  public static Factory<HouseProjectPresenter> create(
      Provider<HouseProjectContract.Model> modelProvider,
      Provider<HouseProjectContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HouseProjectPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
