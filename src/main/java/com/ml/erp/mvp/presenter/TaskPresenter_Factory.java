/*
 * Creates TaskPresenter objects by reading one value from each of six stored providers and passing
 * them to the presenter's constructor. Every get() constructs a new presenter and re-queries each
 * provider; the factory itself keeps no instance.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.TaskContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskPresenter_Factory implements Factory<TaskPresenter> {

    /**
     * Each provider field is final and set once in the constructor.
     */
    private final Provider<TaskContract.Model> modelProvider;

    private final Provider<TaskContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Parameter order mirrors TaskPresenter's constructor.
     */
    public TaskPresenter_Factory(Provider<TaskContract.Model> modelProvider, Provider<TaskContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public TaskPresenter get() {
        // Providers are read in this order: model, view, error handler, application, image loader,
        // app manager.
        return new TaskPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static alternative to the constructor with the same arguments, typed as the Factory
     * interface.
     */
    public static Factory<TaskPresenter> create(Provider<TaskContract.Model> modelProvider, Provider<TaskContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new TaskPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

}
