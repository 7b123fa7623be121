/*
 * Builds LookMorePresenter instances for dependency injection from six providers: the model, the
 * view, the RxErrorHandler, the Application, the ImageLoader and the AppManager. The constructor
 * only stores the providers, and nothing is resolved until get() is called. Each get() call asks
 * every provider again and constructs a new presenter, so whether collaborators are shared between
 * presenters depends on how each provider is scoped.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.LookMoreContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LookMorePresenter_Factory implements Factory<LookMorePresenter> {
  private final Provider<LookMoreContract.Model> modelProvider;

  private final Provider<LookMoreContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LookMorePresenter_Factory(Provider<LookMoreContract.Model> modelProvider,
      Provider<LookMoreContract.View> rootViewProvider,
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
  public LookMorePresenter get() {
    // Provider values are passed in the exact order of LookMorePresenter's constructor parameters;
    // changing the order on either side would hand over the wrong object or fail to compile.
    return new LookMorePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  /**
   * Static entry point that returns the same factory the public constructor would build, wrapping
   * the six providers unchanged.
   */
  public static Factory<LookMorePresenter> create(Provider<LookMoreContract.Model> modelProvider,
      Provider<LookMoreContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new LookMorePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
