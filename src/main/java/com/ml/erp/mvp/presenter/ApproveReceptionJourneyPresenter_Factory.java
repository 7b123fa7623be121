/*
 * Builds ApproveReceptionJourneyPresenter objects for Dagger from six Providers, one for each
 * constructor dependency of the presenter. The providers are stored by the constructor or by
 * create and are only resolved inside get, so building the factory triggers no dependency lookups.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.ApproveReceptionJourneyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApproveReceptionJourneyPresenter_Factory implements Factory<ApproveReceptionJourneyPresenter> {
  /**
   * The six providers are kept in the presenter's constructor order: model, view, error handler,
   * application, image loader, app manager. That order must stay in step with the constructor.
   */
  private final Provider<ApproveReceptionJourneyContract.Model> modelProvider;

  private final Provider<ApproveReceptionJourneyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ApproveReceptionJourneyPresenter_Factory(
      Provider<ApproveReceptionJourneyContract.Model> modelProvider,
      Provider<ApproveReceptionJourneyContract.View> rootViewProvider,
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
   * Every call resolves all six providers again and returns a new presenter. Any sharing of
   * instances comes from the providers, not from this method.
   */
  @Override
  public ApproveReceptionJourneyPresenter get() {
    return new ApproveReceptionJourneyPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static shortcut to the constructor with identical parameters. It exposes the result only as a
   * Factory of the presenter type.
   */
  public static Factory<ApproveReceptionJourneyPresenter> create(
      Provider<ApproveReceptionJourneyContract.Model> modelProvider,
      Provider<ApproveReceptionJourneyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ApproveReceptionJourneyPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
