/*
 * Supplies BuildingDeveloperDetailSetModel objects. The factory stores providers for the
 * repository manager, Gson and Application, and get() resolves all three each time it is called,
 * then passes them to the model's constructor in that order.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingDeveloperDetailSetModel_Factory implements Factory<BuildingDeveloperDetailSetModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public BuildingDeveloperDetailSetModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BuildingDeveloperDetailSetModel get() {
        // Each call yields a separate model instance. Sharing one per activity is left to the
        // scope of the component that uses this factory.
        return new BuildingDeveloperDetailSetModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Static creation path that stores the providers without resolving them.
     */
    public static Factory<BuildingDeveloperDetailSetModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new BuildingDeveloperDetailSetModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
