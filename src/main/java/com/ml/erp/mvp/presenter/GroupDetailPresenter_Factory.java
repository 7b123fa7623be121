/*
 * Builds GroupDetailPresenter instances for dependency injection from six providers, one for each
 * constructor argument, in the constructor's order. get() resolves each provider when it is called
 * and returns a new presenter. create() is a static shortcut for the constructor. The factory
 * holds only the providers and keeps no presenter.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.GroupDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupDetailPresenter_Factory implements Factory<GroupDetailPresenter> {
  /**
   * Providers are stored rather than values, so each dependency is looked up only when get() runs.
   */
  private final Provider<GroupDetailContract.Model> modelProvider;

  private final Provider<GroupDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GroupDetailPresenter_Factory(
      Provider<GroupDetailContract.Model> modelProvider,
      Provider<GroupDetailContract.View> rootViewProvider,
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
   * Builds a new presenter on each call from fresh provider lookups, passing them in constructor
   * order.
   */
  @Override
  public GroupDetailPresenter get() {
    return new GroupDetailPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same as the constructor, typed as the Factory interface the injector consumes.
   */
  public static Factory<GroupDetailPresenter> create(
      Provider<GroupDetailContract.Model> modelProvider,
      Provider<GroupDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GroupDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
