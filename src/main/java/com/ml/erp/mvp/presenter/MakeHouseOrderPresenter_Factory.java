/*
 * Builds MakeHouseOrderPresenter instances for dependency injection from providers of the model,
 * view, RxErrorHandler, Application, ImageLoader and AppManager. The constructor only stores these
 * six providers. Every get() call resolves each provider again and constructs a new presenter, so
 * whether two presenters share a collaborator depends entirely on how that provider is scoped.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.MakeHouseOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MakeHouseOrderPresenter_Factory implements Factory<MakeHouseOrderPresenter> {
  private final Provider<MakeHouseOrderContract.Model> modelProvider;

  private final Provider<MakeHouseOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MakeHouseOrderPresenter_Factory(Provider<MakeHouseOrderContract.Model> modelProvider,
      Provider<MakeHouseOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MakeHouseOrderPresenter get() {
    // Provider values are passed in the order of MakeHouseOrderPresenter's constructor parameters;
    // any change to that constructor's signature must be matched here.
    return new MakeHouseOrderPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that wraps the same six providers in a new factory, exactly as the public
   * constructor does.
   */
  public static Factory<MakeHouseOrderPresenter> create(
      Provider<MakeHouseOrderContract.Model> modelProvider,
      Provider<MakeHouseOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MakeHouseOrderPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
