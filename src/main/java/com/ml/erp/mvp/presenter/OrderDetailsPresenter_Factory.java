/*
 * Builds OrderDetailsPresenter instances for dependency injection from six providers, one per
 * constructor argument. Each get() asks every provider for a value in the presenter's constructor
 * order and returns a new presenter. The class itself caches nothing.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.OrderDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailsPresenter_Factory implements Factory<OrderDetailsPresenter> {
    /**
     * Providers are kept unresolved. No dependency is fetched until get() runs, so creating the
     * factory does not build any of them.
     */
    private final Provider<OrderDetailsContract.Model> modelProvider;

    private final Provider<OrderDetailsContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public OrderDetailsPresenter_Factory(
            Provider<OrderDetailsContract.Model> modelProvider,
            Provider<OrderDetailsContract.View> rootViewProvider,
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
    public OrderDetailsPresenter get() {
        return new OrderDetailsPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static equivalent of the constructor. It returns the new factory typed as its Factory
     * interface.
     */
    public static Factory<OrderDetailsPresenter> create(
            Provider<OrderDetailsContract.Model> modelProvider,
            Provider<OrderDetailsContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new OrderDetailsPresenter_Factory(
                modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
