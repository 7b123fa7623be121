/*
 * Supplies TaskTitlePresenter instances. The six providers passed in are kept, and on each get()
 * every one is asked for a value. The values go to the presenter constructor in its parameter
 * order. Nothing is cached here, so two get() calls yield two separate presenters.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.TaskTitleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskTitlePresenter_Factory implements Factory<TaskTitlePresenter> {

    /**
     * Set once in the constructor and never reassigned.
     */
    private final Provider<TaskTitleContract.Model> modelProvider;

    private final Provider<TaskTitleContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Providers are stored without being called; the first lookups happen in get().
     */
    public TaskTitlePresenter_Factory(Provider<TaskTitleContract.Model> modelProvider, Provider<TaskTitleContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public TaskTitlePresenter get() {
        // Returns a new TaskTitlePresenter per call; each provider is queried exactly once per
        // call.
        return new TaskTitlePresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static shortcut to the constructor, returning the Factory interface type.
     */
    public static Factory<TaskTitlePresenter> create(Provider<TaskTitleContract.Model> modelProvider, Provider<TaskTitleContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new TaskTitlePresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

}
