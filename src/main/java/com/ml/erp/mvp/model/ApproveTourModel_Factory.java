/*
 * Creates ApproveTourModel objects from three stored providers. Nothing is resolved until get(),
 * which asks each provider once and hands the repository manager, Gson and Application to the
 * model's injected constructor in that order.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApproveTourModel_Factory implements Factory<ApproveTourModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ApproveTourModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ApproveTourModel get() {
        // A new ApproveTourModel is built on every call.
        return new ApproveTourModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Static entry point that only wraps the given providers. None of them is called until get().
     */
    public static Factory<ApproveTourModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ApproveTourModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
