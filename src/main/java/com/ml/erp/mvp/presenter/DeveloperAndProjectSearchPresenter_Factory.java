/*
 * Produces DeveloperAndProjectSearchPresenter objects for Dagger by implementing its Factory
 * interface over six Providers, one per constructor parameter. get resolves each provider at the
 * moment of the call and hands the values, in declaration order, to a new presenter. The factory
 * holds no presenter itself, so scoping or reuse is decided by whoever wraps it.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.DeveloperAndProjectSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeveloperAndProjectSearchPresenter_Factory implements Factory<DeveloperAndProjectSearchPresenter> {
    private final Provider<DeveloperAndProjectSearchContract.Model> modelProvider;
    private final Provider<DeveloperAndProjectSearchContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    /**
     * Keeps the providers unresolved; no dependency is fetched here.
     */
    public DeveloperAndProjectSearchPresenter_Factory(Provider<DeveloperAndProjectSearchContract.Model> modelProvider, Provider<DeveloperAndProjectSearchContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public DeveloperAndProjectSearchPresenter get() {
        // Providers are read in the constructor's parameter order: model, view, error handler,
        // application, image loader, app manager. Mixing up the two same-typed slots would not be
        // caught by the compiler.
        return new DeveloperAndProjectSearchPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Convenience entry that simply constructs the factory from the same six providers.
     */
    public static Factory<DeveloperAndProjectSearchPresenter> create(Provider<DeveloperAndProjectSearchContract.Model> modelProvider, Provider<DeveloperAndProjectSearchContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new DeveloperAndProjectSearchPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
