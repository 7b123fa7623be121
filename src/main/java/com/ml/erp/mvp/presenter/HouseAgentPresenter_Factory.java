/*
 * Builds HouseAgentPresenter instances for Dagger. It keeps one Provider for each of the
 * presenter's six constructor parameters. On each get() it pulls a value from every provider and
 * passes them, in constructor order, to the @Inject constructor. The static create method wraps
 * the same six providers in a new factory. The factory holds no presenter of its own, so any
 * sharing within ActivityScope depends on how the caller keeps the result.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.HouseAgentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HouseAgentPresenter_Factory implements Factory<HouseAgentPresenter> {
    /**
     * Stores the providers, not their values, so each dependency is resolved only when get() runs.
     */
    private final Provider<HouseAgentContract.Model> modelProvider;

    private final Provider<HouseAgentContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public HouseAgentPresenter_Factory(Provider<HouseAgentContract.Model> modelProvider,
                                       Provider<HouseAgentContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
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
     * Every call builds a new presenter. The arguments must follow the constructor's order: model,
     * view, error handler, application, image loader, app manager.
     */
    @Override
    public HouseAgentPresenter get() {
        return new HouseAgentPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Has the same effect as the constructor but returns the Factory interface type.
     */
    public static Factory<HouseAgentPresenter> create(Provider<HouseAgentContract.Model> modelProvider,
                                                      Provider<HouseAgentContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
                                                      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
                                                      Provider<AppManager> appManagerProvider) {
        return new HouseAgentPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
