/*
 * Builds OrderModifyPresenter instances for Dagger from six providers that the factory holds. The
 * providers are stored once when the factory is made. Each call to get asks every provider for a
 * value and passes the values to the presenter constructor in a fixed order, so every call makes a
 * new presenter unless a caller keeps the result.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.OrderModifyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class OrderModifyPresenter_Factory implements Factory<OrderModifyPresenter> {
  // Supplies the model, which is the presenter's first constructor argument. The view, error
  // handler, application, image loader and app manager providers follow in the same order as the
  // constructor.
  private final Provider<OrderModifyContract.Model> modelProvider;

  private final Provider<OrderModifyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderModifyPresenter_Factory(
      Provider<OrderModifyContract.Model> modelProvider,
      Provider<OrderModifyContract.View> rootViewProvider,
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
  public OrderModifyPresenter get() {
    // Each provider is asked for its value only now, in argument order, so any scoping or reuse of
    // those values is decided by the providers and not by this factory.
    return new OrderModifyPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  // Static entry point that does the same as calling the constructor with the same six providers.
  public static Factory<OrderModifyPresenter> create(
      Provider<OrderModifyContract.Model> modelProvider,
      Provider<OrderModifyContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderModifyPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
