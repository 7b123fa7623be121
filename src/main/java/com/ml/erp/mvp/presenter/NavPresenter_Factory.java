/*
 * Lets Dagger create NavPresenter. The factory keeps a Provider for each of the six constructor
 * arguments and resolves all of them each time a presenter is requested. It then calls the
 * constructor with the values in declaration order.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.NavContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NavPresenter_Factory implements Factory<NavPresenter> {
    /**
     * Each field is kept as a Provider rather than a value, so every dependency is looked up
     * lazily at get() time.
     */
    private final Provider<NavContract.Model> modelProvider;

    private final Provider<NavContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * The constructor only stores the providers. Calling none of them here keeps factory creation
     * cheap and free of side effects.
     */
    public NavPresenter_Factory(
            Provider<NavContract.Model> modelProvider,
            Provider<NavContract.View> rootViewProvider,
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
    public NavPresenter get() {
        // Every call yields a brand-new NavPresenter built from freshly provided values, and
        // nothing is cached here. The six arguments must stay in the same order as the presenter's
        // constructor.
        return new NavPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * This static creation method wraps the given providers in a new factory instance. It is
     * equivalent to the public constructor and adds no validation.
     */
    public static Factory<NavPresenter> create(
            Provider<NavContract.Model> modelProvider,
            Provider<NavContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new NavPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
