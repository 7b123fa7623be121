/*
 * Supplies OrderLessDepositPresenter instances to the injection graph. The factory stores six
 * providers, one per presenter constructor parameter, and resolves all of them on every get()
 * call. Each call returns a newly constructed presenter, because this class keeps no instance
 * between calls.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.OrderLessDepositContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderLessDepositPresenter_Factory implements Factory<OrderLessDepositPresenter> {
    /**
     * Stored as providers rather than values, so nothing is resolved when the factory is built,
     * only when get() runs.
     */
    private final Provider<OrderLessDepositContract.Model> modelProvider;

    private final Provider<OrderLessDepositContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public OrderLessDepositPresenter_Factory(
            Provider<OrderLessDepositContract.Model> modelProvider,
            Provider<OrderLessDepositContract.View> rootViewProvider,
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
    public OrderLessDepositPresenter get() {
        return new OrderLessDepositPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor. It exposes the result only through the
     * Factory interface.
     */
    public static Factory<OrderLessDepositPresenter> create(
            Provider<OrderLessDepositContract.Model> modelProvider,
            Provider<OrderLessDepositContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new OrderLessDepositPresenter_Factory(
                modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
