/*
 * Dagger Factory that builds SettingReceptionAdvPresenter from six Providers, one per constructor
 * parameter. The constructor and create only store the providers. No dependency is fetched until
 * get is called, and each get call produces a new presenter.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.SettingReceptionAdvContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingReceptionAdvPresenter_Factory
    implements Factory<SettingReceptionAdvPresenter> {
  /**
   * Each provider is stored as given, never replaced, and read again on every get call.
   */
  private final Provider<SettingReceptionAdvContract.Model> modelProvider;

  private final Provider<SettingReceptionAdvContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SettingReceptionAdvPresenter_Factory(
      Provider<SettingReceptionAdvContract.Model> modelProvider,
      Provider<SettingReceptionAdvContract.View> rootViewProvider,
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
  public SettingReceptionAdvPresenter get() {
    return new SettingReceptionAdvPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns the Factory interface type, so
   * callers never depend on this concrete class.
   */
  public static Factory<SettingReceptionAdvPresenter> create(
      Provider<SettingReceptionAdvContract.Model> modelProvider,
      Provider<SettingReceptionAdvContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettingReceptionAdvPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
