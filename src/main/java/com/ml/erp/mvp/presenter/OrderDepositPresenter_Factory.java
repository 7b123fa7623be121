/*
 * Lets Dagger create OrderDepositPresenter. It stores a Provider for each of the six constructor
 * arguments. Each time a presenter is requested, it resolves them all and builds a new one with
 * the arguments passed in the constructor's order.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.OrderDepositContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDepositPresenter_Factory implements Factory<OrderDepositPresenter> {
    /**
     * These stay as providers so each dependency is looked up only when get() is called, not when
     * the factory is built.
     */
    private final Provider<OrderDepositContract.Model> modelProvider;

    private final Provider<OrderDepositContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Nothing is resolved here. The constructor only keeps the six providers for later use by
     * get().
     */
    public OrderDepositPresenter_Factory(
            Provider<OrderDepositContract.Model> modelProvider,
            Provider<OrderDepositContract.View> rootViewProvider,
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
    public OrderDepositPresenter get() {
        // Each call creates a new OrderDepositPresenter from freshly provided values, so the
        // factory holds no presenter itself. The order of these arguments must stay aligned with
        // the presenter constructor, which takes model, view, handler, application, image loader
        // and app manager.
        return new OrderDepositPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * This static factory method only returns a new OrderDepositPresenter_Factory around the given
     * providers. It is equivalent to the public constructor and adds no validation or caching.
     */
    public static Factory<OrderDepositPresenter> create(
            Provider<OrderDepositContract.Model> modelProvider,
            Provider<OrderDepositContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new OrderDepositPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
