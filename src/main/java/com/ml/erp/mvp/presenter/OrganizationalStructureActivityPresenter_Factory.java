/*
 * Dagger factory that builds OrganizationalStructureActivityPresenter from six injected providers.
 * The constructor only stores the providers. Each get call then pulls one value from every
 * provider and constructs a new presenter from them, in the same order the presenter's constructor
 * declares its parameters.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.OrganizationalStructureActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class OrganizationalStructureActivityPresenter_Factory implements Factory<OrganizationalStructureActivityPresenter> {
  // Gives the model that the presenter uses to request region and department data.
  private final Provider<OrganizationalStructureActivityContract.Model> modelProvider;

  // Gives the view that receives the loaded results.
  private final Provider<OrganizationalStructureActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  // Only stores the providers; no value is requested until get is called.
  public OrganizationalStructureActivityPresenter_Factory(
      Provider<OrganizationalStructureActivityContract.Model> modelProvider,
      Provider<OrganizationalStructureActivityContract.View> rootViewProvider,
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
  public OrganizationalStructureActivityPresenter get() {
    // Creates a new presenter on every call; whether the arguments are shared between calls
    // depends on each provider's own scoping.
    return new OrganizationalStructureActivityPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  // Static shortcut that is the same as the public constructor.
  public static Factory<OrganizationalStructureActivityPresenter> create(
      Provider<OrganizationalStructureActivityContract.Model> modelProvider,
      Provider<OrganizationalStructureActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrganizationalStructureActivityPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
