/*
 * Provides ApproveAchievementPresenter instances to Dagger. The constructor stores six providers.
 * Each get() draws one value from each provider and passes them, in the presenter constructor's
 * parameter order, into a new ApproveAchievementPresenter. Because the factory holds no instance,
 * every get() call builds a separate presenter.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.ApproveAchievementContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApproveAchievementPresenter_Factory implements Factory<ApproveAchievementPresenter> {
  /**
   * Each field keeps a provider rather than a resolved value, so lookups happen only inside get().
   */
  private final Provider<ApproveAchievementContract.Model> modelProvider;

  private final Provider<ApproveAchievementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ApproveAchievementPresenter_Factory(
      Provider<ApproveAchievementContract.Model> modelProvider,
      Provider<ApproveAchievementContract.View> rootViewProvider,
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
   * The six values are passed as model, root view, error handler, application, image loader and
   * app manager, matching the presenter constructor.
   */
  @Override
  public ApproveAchievementPresenter get() {
    return new ApproveAchievementPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that only instantiates the factory; no provider is consulted at this point.
   */
  public static Factory<ApproveAchievementPresenter> create(
      Provider<ApproveAchievementContract.Model> modelProvider,
      Provider<ApproveAchievementContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ApproveAchievementPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
