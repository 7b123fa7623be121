/*
 * Creates ApplySecondHomePresenter objects for Dagger from six stored providers. The providers are
 * fixed when the factory is constructed. Each get() then reads one value from every provider and
 * hands them to the presenter's constructor in declaration order. Nothing is cached here, so
 * repeated get() calls return distinct presenters built from whatever the providers return at that
 * moment.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.ApplySecondHomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplySecondHomePresenter_Factory implements Factory<ApplySecondHomePresenter> {
  /**
   * Holding providers defers creation of the model, view and other dependencies until a presenter
   * is requested.
   */
  private final Provider<ApplySecondHomeContract.Model> modelProvider;

  private final Provider<ApplySecondHomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ApplySecondHomePresenter_Factory(
      Provider<ApplySecondHomeContract.Model> modelProvider,
      Provider<ApplySecondHomeContract.View> rootViewProvider,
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
   * Order must follow the presenter constructor: model, root view, error handler, application,
   * image loader, app manager.
   */
  @Override
  public ApplySecondHomePresenter get() {
    return new ApplySecondHomePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static helper that does nothing beyond constructing the factory with the given providers.
   */
  public static Factory<ApplySecondHomePresenter> create(
      Provider<ApplySecondHomeContract.Model> modelProvider,
      Provider<ApplySecondHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ApplySecondHomePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
