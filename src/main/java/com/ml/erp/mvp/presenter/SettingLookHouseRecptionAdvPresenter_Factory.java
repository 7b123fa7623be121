/*
 * Supplies SettingLookHouseRecptionAdvPresenter objects built from six providers held in final
 * fields. The constructor and create only store those providers; get reads one value from each, in
 * the presenter's constructor order (model, view, error handler, application, image loader, app
 * manager), and returns a newly built presenter.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.SettingLookHouseRecptionAdvContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingLookHouseRecptionAdvPresenter_Factory implements Factory<SettingLookHouseRecptionAdvPresenter> {
  /**
   * The fields keep the providers, not the values, so each dependency is fetched only when get
   * runs.
   */
  private final Provider<SettingLookHouseRecptionAdvContract.Model> modelProvider;

  private final Provider<SettingLookHouseRecptionAdvContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SettingLookHouseRecptionAdvPresenter_Factory(
      Provider<SettingLookHouseRecptionAdvContract.Model> modelProvider,
      Provider<SettingLookHouseRecptionAdvContract.View> rootViewProvider,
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
  public SettingLookHouseRecptionAdvPresenter get() {
    // A separate presenter comes back on every call; nothing here remembers an earlier one.
    return new SettingLookHouseRecptionAdvPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Wraps the six providers in a new factory and returns it as the Factory interface, just as the
   * constructor would.
   */
  public static Factory<SettingLookHouseRecptionAdvPresenter> create(
      Provider<SettingLookHouseRecptionAdvContract.Model> modelProvider,
      Provider<SettingLookHouseRecptionAdvContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettingLookHouseRecptionAdvPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
