/*
 * Lets Dagger create MePresenter. The factory holds one Provider per constructor argument. Each
 * get() asks every provider for a fresh value and passes the values to the presenter constructor
 * in the same order.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.MeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenter_Factory implements Factory<MePresenter> {
    /**
     * Providers are stored unresolved. None of them is queried until get() runs, so building the
     * factory does not build any dependency.
     */
    private final Provider<MeContract.Model> modelProvider;

    private final Provider<MeContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public MePresenter_Factory(
            Provider<MeContract.Model> modelProvider,
            Provider<MeContract.View> rootViewProvider,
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
    public MePresenter get() {
        // A new MePresenter is built on every call, and the factory keeps no instance of its own.
        // The argument order must match MePresenter's constructor, because several parameters
        // would otherwise be matched by type alone.
        return new MePresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * This static entry point only wraps the six providers in a new factory. It behaves the same
     * as calling the constructor directly and does no extra checking.
     */
    public static Factory<MePresenter> create(
            Provider<MeContract.Model> modelProvider,
            Provider<MeContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new MePresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
