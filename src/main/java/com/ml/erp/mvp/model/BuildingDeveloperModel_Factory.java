/*
 * Creates BuildingDeveloperModel instances. The providers received at construction are kept
 * unchanged, and get() asks each for its value once per call, handing the repository manager, Gson
 * and Application to the model's constructor.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingDeveloperModel_Factory implements Factory<BuildingDeveloperModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public BuildingDeveloperModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BuildingDeveloperModel get() {
        // A fresh model is returned every time; the order of the arguments mirrors the model's
        // constructor.
        return new BuildingDeveloperModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Only wraps the three providers; resolving them waits until get().
     */
    public static Factory<BuildingDeveloperModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new BuildingDeveloperModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
