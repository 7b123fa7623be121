/*
 * Builds AcceptTourPresenter instances from six providers, one for each constructor parameter. The
 * public constructor and the static create method both only store the providers. Nothing is
 * resolved until get is called. Each get call asks every provider for a value and constructs a new
 * presenter from those values.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.AcceptTourContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AcceptTourPresenter_Factory implements Factory<AcceptTourPresenter> {
    /**
     * Providers are held instead of values, so each dependency is looked up when a presenter is
     * created, not when the factory is built.
     */
    private final Provider<AcceptTourContract.Model> modelProvider;

    private final Provider<AcceptTourContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public AcceptTourPresenter_Factory(Provider<AcceptTourContract.Model> modelProvider,
                                       Provider<AcceptTourContract.View> rootViewProvider,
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
    public AcceptTourPresenter get() {
        // The provider values are passed by position in the constructor's order: model, view,
        // handler, application, image loader, app manager. Reordering the parameters without
        // changing this call would break construction or mix up arguments.
        return new AcceptTourPresenter(modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Returns the new factory as the Factory interface. It checks nothing, so a null provider
     * fails with NullPointerException only when get runs.
     */
    public static Factory<AcceptTourPresenter> create(Provider<AcceptTourContract.Model> modelProvider,
                                                      Provider<AcceptTourContract.View> rootViewProvider,
                                                      Provider<RxErrorHandler> handlerProvider,
                                                      Provider<Application> applicationProvider,
                                                      Provider<ImageLoader> imageLoaderProvider,
                                                      Provider<AppManager> appManagerProvider) {
        return new AcceptTourPresenter_Factory(modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
