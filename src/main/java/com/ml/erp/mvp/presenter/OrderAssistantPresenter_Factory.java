/*
 * Lets Dagger create OrderAssistantPresenter. It keeps a Provider for each of the presenter's six
 * constructor parameters. Every request resolves each provider once and passes the results
 * straight into a new presenter in the constructor's parameter order.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.OrderAssistantContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderAssistantPresenter_Factory implements Factory<OrderAssistantPresenter> {
    /**
     * Each dependency is held as a Provider, so lookups are deferred and repeated on every get()
     * call.
     */
    private final Provider<OrderAssistantContract.Model> modelProvider;

    private final Provider<OrderAssistantContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * The constructor just records the providers and performs no lookups, so creating the factory
     * has no side effects on the dependencies themselves.
     */
    public OrderAssistantPresenter_Factory(
            Provider<OrderAssistantContract.Model> modelProvider,
            Provider<OrderAssistantContract.View> rootViewProvider,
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
    public OrderAssistantPresenter get() {
        // A fresh OrderAssistantPresenter is made on each call, and this factory keeps no single
        // instance. Reordering these six calls would break the match with the presenter's
        // constructor signature.
        return new OrderAssistantPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * This static convenience method wraps the providers in a new factory. It is the same as
     * invoking the constructor, with no extra checks.
     */
    public static Factory<OrderAssistantPresenter> create(
            Provider<OrderAssistantContract.Model> modelProvider,
            Provider<OrderAssistantContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new OrderAssistantPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
