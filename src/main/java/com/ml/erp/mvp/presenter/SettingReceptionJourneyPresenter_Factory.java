/*
 * Dagger Factory for SettingReceptionJourneyPresenter. It holds one Provider per constructor
 * argument: model, view, error handler, application, image loader and app manager. get pulls each
 * provider in constructor order and returns a newly built presenter on every call. create is a
 * static shortcut around the constructor.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.SettingReceptionJourneyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingReceptionJourneyPresenter_Factory
    implements Factory<SettingReceptionJourneyPresenter> {
  /**
   * The provider fields are final and set once in the constructor; none is consulted before get.
   */
  private final Provider<SettingReceptionJourneyContract.Model> modelProvider;

  private final Provider<SettingReceptionJourneyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SettingReceptionJourneyPresenter_Factory(
      Provider<SettingReceptionJourneyContract.Model> modelProvider,
      Provider<SettingReceptionJourneyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Stores the providers without calling them, so building the factory triggers no dependency
    // creation.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SettingReceptionJourneyPresenter get() {
    return new SettingReceptionJourneyPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Returns the factory through its Factory interface; calling it has the same effect as the
   * public constructor with the same six providers.
   */
  public static Factory<SettingReceptionJourneyPresenter> create(
      Provider<SettingReceptionJourneyContract.Model> modelProvider,
      Provider<SettingReceptionJourneyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettingReceptionJourneyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
