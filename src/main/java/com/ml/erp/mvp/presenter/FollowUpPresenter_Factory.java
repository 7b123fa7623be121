/*
 * Builds FollowUpPresenter instances for dependency injection from six providers, one for each
 * constructor argument, in the constructor's order. get() resolves every provider at call time and
 * constructs a new presenter. create() is a static shortcut for the constructor, and the factory
 * caches nothing itself.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.FollowUpContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowUpPresenter_Factory implements Factory<FollowUpPresenter> {
  /**
   * Stored as providers, so the model and the other dependencies are only obtained when get() is
   * called.
   */
  private final Provider<FollowUpContract.Model> modelProvider;

  private final Provider<FollowUpContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FollowUpPresenter_Factory(
      Provider<FollowUpContract.Model> modelProvider,
      Provider<FollowUpContract.View> rootViewProvider,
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
   * Every call yields a new FollowUpPresenter; the arguments are fetched in the same order the
   * presenter's constructor declares them.
   */
  @Override
  public FollowUpPresenter get() {
    return new FollowUpPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same as the constructor, returned as the Factory interface the injector uses.
   */
  public static Factory<FollowUpPresenter> create(
      Provider<FollowUpContract.Model> modelProvider,
      Provider<FollowUpContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FollowUpPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
