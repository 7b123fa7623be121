/*
 * Builds TaskInformationPresenter instances for Dagger. It holds one Provider for each of the six
 * constructor arguments. On every get() it pulls a value from each Provider and passes them in
 * constructor order. No instance is cached here, so each get() yields a new presenter and asks
 * every provider again; whether those values are shared depends on how the providers are bound.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.TaskInformationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaskInformationPresenter_Factory implements Factory<TaskInformationPresenter> {

    /**
     * Providers are stored as given, without null checks, and are read only when get() runs.
     */
    private final Provider<TaskInformationContract.Model> modelProvider;

    private final Provider<TaskInformationContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Argument order matches the presenter constructor: model, view, error handler, application,
     * image loader, app manager.
     */
    public TaskInformationPresenter_Factory(Provider<TaskInformationContract.Model> modelProvider, Provider<TaskInformationContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public TaskInformationPresenter get() {
        // Calls each provider once per get(), in the same order as the presenter constructor's
        // parameters.
        return new TaskInformationPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, returning the factory typed as
     * Factory<TaskInformationPresenter>.
     */
    public static Factory<TaskInformationPresenter> create(Provider<TaskInformationContract.Model> modelProvider, Provider<TaskInformationContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new TaskInformationPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

}
