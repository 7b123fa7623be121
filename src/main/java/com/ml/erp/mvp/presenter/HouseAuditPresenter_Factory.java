/*
 * Dagger factory for HouseAuditPresenter. It keeps a Provider for each of the six constructor
 * dependencies. When get() runs, it resolves every provider at that moment and builds a fresh
 * presenter from the results. The static create method only constructs this factory from the same
 * providers. The factory caches nothing, so repeated get() calls give separate presenters unless
 * the caller caches them.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.HouseAuditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HouseAuditPresenter_Factory implements Factory<HouseAuditPresenter> {
    /**
     * Each field stores a provider, not a value, so a dependency is resolved again on every get()
     * call.
     */
    private final Provider<HouseAuditContract.Model> modelProvider;

    private final Provider<HouseAuditContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public HouseAuditPresenter_Factory(Provider<HouseAuditContract.Model> modelProvider,
                                       Provider<HouseAuditContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
                                       Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
                                       Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Builds a new presenter on every call. The provider values are passed in the constructor's
     * order: model, view, error handler, application, image loader, app manager.
     */
    @Override
    public HouseAuditPresenter get() {
        return new HouseAuditPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * A static shortcut with the same effect as the constructor, typed as the Factory interface.
     */
    public static Factory<HouseAuditPresenter> create(Provider<HouseAuditContract.Model> modelProvider,
                                                      Provider<HouseAuditContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
                                                      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
                                                      Provider<AppManager> appManagerProvider) {
        return new HouseAuditPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
