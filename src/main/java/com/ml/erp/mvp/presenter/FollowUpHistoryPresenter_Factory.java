/*
 * Builds FollowUpHistoryPresenter instances for dependency injection from six providers, one for
 * each constructor argument, in the constructor's order. Each get() call asks every provider for a
 * value at that moment and constructs a new presenter, so the factory itself keeps no instance
 * between calls. create() is a static shortcut for the constructor.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.FollowUpHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowUpHistoryPresenter_Factory implements Factory<FollowUpHistoryPresenter> {
  /**
   * Providers are stored unresolved, so each dependency is looked up only when get() runs, not
   * when the factory is built.
   */
  private final Provider<FollowUpHistoryContract.Model> modelProvider;

  private final Provider<FollowUpHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FollowUpHistoryPresenter_Factory(
      Provider<FollowUpHistoryContract.Model> modelProvider,
      Provider<FollowUpHistoryContract.View> rootViewProvider,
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
   * Each call builds a new presenter from fresh provider lookups; two calls share objects only
   * where a provider returns the same instance.
   */
  @Override
  public FollowUpHistoryPresenter get() {
    return new FollowUpHistoryPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor, but typed as the Factory interface the injector
   * consumes.
   */
  public static Factory<FollowUpHistoryPresenter> create(
      Provider<FollowUpHistoryContract.Model> modelProvider,
      Provider<FollowUpHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FollowUpHistoryPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
