/*
 * Builds ContactInfoPresenter for dependency injection. It holds one Provider per constructor
 * argument and resolves all six only when get() is called, in the order the presenter's
 * constructor takes them. The static create method is another way in that simply calls the
 * constructor with the same providers.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.ContactInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactInfoPresenter_Factory implements Factory<ContactInfoPresenter> {
  /**
   * Providers are stored rather than their values, so each get() asks every provider afresh.
   */
  private final Provider<ContactInfoContract.Model> modelProvider;

  private final Provider<ContactInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ContactInfoPresenter_Factory(
      Provider<ContactInfoContract.Model> modelProvider,
      Provider<ContactInfoContract.View> rootViewProvider,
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
  public ContactInfoPresenter get() {
    return new ContactInfoPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Returns what the public constructor would. The providers are not checked here, so a null one
   * fails only when get() calls it.
   */
  public static Factory<ContactInfoPresenter> create(
      Provider<ContactInfoContract.Model> modelProvider,
      Provider<ContactInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ContactInfoPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
