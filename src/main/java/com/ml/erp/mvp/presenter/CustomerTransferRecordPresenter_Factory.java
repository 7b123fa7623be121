/*
 * Supplies CustomerTransferRecordPresenter instances through Dagger's Factory interface, keeping
 * one Provider for each of the six constructor arguments. A call to get asks every provider for
 * its current value and passes them, in parameter order, to a newly constructed presenter. Nothing
 * is cached here, so two get calls yield two presenters unless something outside wraps this
 * factory.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.CustomerTransferRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerTransferRecordPresenter_Factory implements Factory<CustomerTransferRecordPresenter> {
    private final Provider<CustomerTransferRecordContract.Model> modelProvider;
    private final Provider<CustomerTransferRecordContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the providers. Resolution is deferred until get is called.
     */
    public CustomerTransferRecordPresenter_Factory(Provider<CustomerTransferRecordContract.Model> modelProvider, Provider<CustomerTransferRecordContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public CustomerTransferRecordPresenter get() {
        // The order follows the presenter's constructor: model, view, error handler, application,
        // image loader, app manager. Keep it in step if that constructor changes.
        return new CustomerTransferRecordPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static shorthand that returns a new factory over the given providers.
     */
    public static Factory<CustomerTransferRecordPresenter> create(Provider<CustomerTransferRecordContract.Model> modelProvider, Provider<CustomerTransferRecordContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new CustomerTransferRecordPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
