/*
 * Builds BuildingDeveloperDetailModel for injection. The three providers are kept in final fields,
 * and get() calls each one a single time per request to assemble a new model from a repository
 * manager, a Gson and an Application.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingDeveloperDetailModel_Factory implements Factory<BuildingDeveloperDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public BuildingDeveloperDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BuildingDeveloperDetailModel get() {
        // The arguments go in the order the model's constructor declares, so both signatures must
        // change together.
        return new BuildingDeveloperDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Wraps the providers without calling any of them.
     */
    public static Factory<BuildingDeveloperDetailModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new BuildingDeveloperDetailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
