/*
 * Produces SettingMultiplierPresenter objects from six stored providers. The constructor and
 * create only keep the providers, while get fetches one value from each in the presenter's
 * constructor order (model, view, error handler, application, image loader, app manager) and
 * passes them to a new presenter.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.SettingMultiplierContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingMultiplierPresenter_Factory implements Factory<SettingMultiplierPresenter> {
  /**
   * The providers are held so that each dependency is read at get time rather than when the
   * factory is created.
   */
  private final Provider<SettingMultiplierContract.Model> modelProvider;

  private final Provider<SettingMultiplierContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SettingMultiplierPresenter_Factory(
      Provider<SettingMultiplierContract.Model> modelProvider,
      Provider<SettingMultiplierContract.View> rootViewProvider,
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
  public SettingMultiplierPresenter get() {
    // Every call returns a new presenter; reusing one instance is left to the caller of get.
    return new SettingMultiplierPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Builds the factory from the six providers exactly as the constructor does, returning it as
   * Factory so callers need only get.
   */
  public static Factory<SettingMultiplierPresenter> create(
      Provider<SettingMultiplierContract.Model> modelProvider,
      Provider<SettingMultiplierContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettingMultiplierPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
