/*
 * Dagger factory for ProjectCheckVideoPresenter. It keeps one provider per constructor argument
 * and, on each get, asks all six for a value and builds a new presenter from them. The static
 * create method and the constructor produce the same factory.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.ProjectCheckVideoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ProjectCheckVideoPresenter_Factory implements Factory<ProjectCheckVideoPresenter> {
  // Supplies the model that performs the fetch and submit requests.
  private final Provider<ProjectCheckVideoContract.Model> modelProvider;

  // Supplies the view that shows results and receives the finish request.
  private final Provider<ProjectCheckVideoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  // Only stores the providers; no provider is called until get runs.
  public ProjectCheckVideoPresenter_Factory(
      Provider<ProjectCheckVideoContract.Model> modelProvider,
      Provider<ProjectCheckVideoContract.View> rootViewProvider,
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
  public ProjectCheckVideoPresenter get() {
    // Values are requested in constructor order on each call, so two calls give two presenters.
    return new ProjectCheckVideoPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  // Same as the public constructor, exposed as a static method.
  public static Factory<ProjectCheckVideoPresenter> create(
      Provider<ProjectCheckVideoContract.Model> modelProvider,
      Provider<ProjectCheckVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProjectCheckVideoPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
