/*
 * Supplies HouseManagerPresenter instances to Dagger. It keeps one Provider for each of the six
 * constructor parameters and resolves all of them inside get(). Each call to get() produces a new
 * presenter from the values resolved at that moment. The static create method is a plain wrapper
 * around the constructor. Any reuse of a presenter within its scope has to come from whoever holds
 * the factory's output, since the factory caches nothing.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.HouseManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HouseManagerPresenter_Factory implements Factory<HouseManagerPresenter> {
    /**
     * Holds providers, not values, so a dependency is looked up again on each get().
     */
    private final Provider<HouseManagerContract.Model> modelProvider;

    private final Provider<HouseManagerContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public HouseManagerPresenter_Factory(Provider<HouseManagerContract.Model> modelProvider,
                                         Provider<HouseManagerContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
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
     * Constructs a fresh presenter each time. The argument order matches the constructor: model,
     * view, error handler, application, image loader, app manager.
     */
    @Override
    public HouseManagerPresenter get() {
        return new HouseManagerPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Returns a new factory typed as the Factory interface; it is otherwise the same as the
     * constructor.
     */
    public static Factory<HouseManagerPresenter> create(Provider<HouseManagerContract.Model> modelProvider,
                                               Provider<HouseManagerContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
                                               Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
                                               Provider<AppManager> appManagerProvider) {
        return new HouseManagerPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
