/*
 * Supplies ApplyAchievementPresenter to the injection graph. It takes six providers at
 * construction, either directly or through the static create method, and puts off every lookup
 * until get. Each get call builds a new presenter from newly obtained values.
 */
package com.ml.erp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.ml.erp.mvp.contract.ApplyAchievementContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ApplyAchievementPresenter_Factory implements Factory<ApplyAchievementPresenter> {
    /**
     * The model and view providers feed the presenter's base class. The other four values are
     * stored as presenter fields.
     */
    private final Provider<ApplyAchievementContract.Model> modelProvider;

    private final Provider<ApplyAchievementContract.View> rootViewProvider;

    /**
     * The handler from this provider goes to each HandleSubscriber the presenter creates for its
     * loads.
     */
    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only assigns the providers. Nothing is checked or resolved until get.
     */
    public ApplyAchievementPresenter_Factory(Provider<ApplyAchievementContract.Model> modelProvider,
                                             Provider<ApplyAchievementContract.View> rootViewProvider,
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
    public ApplyAchievementPresenter get() {
        // Nothing is cached, so two get calls give two separate presenters.
        return new ApplyAchievementPresenter(modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Returns a new factory over the given providers without calling any of them.
     */
    public static Factory<ApplyAchievementPresenter> create(Provider<ApplyAchievementContract.Model> modelProvider,
                                                            Provider<ApplyAchievementContract.View> rootViewProvider,
                                                            Provider<RxErrorHandler> handlerProvider,
                                                            Provider<Application> applicationProvider,
                                                            Provider<ImageLoader> imageLoaderProvider,
                                                            Provider<AppManager> appManagerProvider) {
        return new ApplyAchievementPresenter_Factory(modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
