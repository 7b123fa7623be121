/*
 * Creates AdviserHelperPresenter objects for dependency injection, keeping one provider for each
 * constructor argument. The constructor and create only store those providers. get resolves all
 * six and returns a new presenter on every call. Because nothing is cached here, sharing one
 * instance has to come from whoever calls get.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.AdviserHelperContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AdviserHelperPresenter_Factory implements Factory<AdviserHelperPresenter> {
    /**
     * Every provider field is final and set once in the constructor, so a factory always builds
     * presenters from the same six sources.
     */
    private final Provider<AdviserHelperContract.Model> modelProvider;

    private final Provider<AdviserHelperContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public AdviserHelperPresenter_Factory(Provider<AdviserHelperContract.Model> modelProvider,
                                          Provider<AdviserHelperContract.View> rootViewProvider,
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
    public AdviserHelperPresenter get() {
        // Each provider is asked once per presenter, in constructor order: model, view, error
        // handler, application, image loader, app manager.
        return new AdviserHelperPresenter(modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Static entry point that does the same as the constructor. A null provider is accepted here
     * and only shows up as a NullPointerException inside get.
     */
    public static Factory<AdviserHelperPresenter> create(Provider<AdviserHelperContract.Model> modelProvider,
                                                         Provider<AdviserHelperContract.View> rootViewProvider,
                                                         Provider<RxErrorHandler> handlerProvider,
                                                         Provider<Application> applicationProvider,
                                                         Provider<ImageLoader> imageLoaderProvider,
                                                         Provider<AppManager> appManagerProvider) {
        return new AdviserHelperPresenter_Factory(modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
