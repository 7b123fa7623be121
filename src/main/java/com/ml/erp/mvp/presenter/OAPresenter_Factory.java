/*
 * Lets Dagger create OAPresenter. It stores one Provider per OAPresenter constructor parameter.
 * When a presenter is asked for, it pulls a value from each provider and hands them all to the
 * constructor in matching order.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.OAContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OAPresenter_Factory implements Factory<OAPresenter> {
    /**
     * These providers stay unresolved until get() runs, so no model, view or service is built
     * while the factory is created.
     */
    private final Provider<OAContract.Model> modelProvider;

    private final Provider<OAContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only assignments happen here. All dependency resolution is deferred to get().
     */
    public OAPresenter_Factory(
            Provider<OAContract.Model> modelProvider,
            Provider<OAContract.View> rootViewProvider,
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
    public OAPresenter get() {
        // Each call creates a separate OAPresenter, and this factory never reuses one. The
        // provider calls must keep the constructor's parameter order of model, view, handler,
        // application, image loader and app manager.
        return new OAPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * This static helper only returns a new factory around the same six providers. It behaves
     * exactly like the constructor.
     */
    public static Factory<OAPresenter> create(
            Provider<OAContract.Model> modelProvider,
            Provider<OAContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new OAPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
