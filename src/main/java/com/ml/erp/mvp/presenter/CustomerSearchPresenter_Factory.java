/*
 * Builds CustomerSearchPresenter instances for Dagger through its Factory interface and holds one
 * Provider per constructor argument. Each get call pulls a value from every provider, in the order
 * of the constructor's parameters, and constructs a new presenter. The factory keeps no instance
 * of its own, so any reuse has to come from the providers or from the caller.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.CustomerSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CustomerSearchPresenter_Factory implements Factory<CustomerSearchPresenter> {
    private final Provider<CustomerSearchContract.Model> modelProvider;
    private final Provider<CustomerSearchContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get runs.
     */
    public CustomerSearchPresenter_Factory(Provider<CustomerSearchContract.Model> modelProvider, Provider<CustomerSearchContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public CustomerSearchPresenter get() {
        // The argument order must match the @Inject constructor: model, view, error handler,
        // application, image loader, app manager. Reordering two providers of the same type would
        // compile but swap the values.
        return new CustomerSearchPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Only wraps the providers in a new factory, which gives the same result as calling the
     * constructor directly.
     */
    public static Factory<CustomerSearchPresenter> create(Provider<CustomerSearchContract.Model> modelProvider, Provider<CustomerSearchContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new CustomerSearchPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
