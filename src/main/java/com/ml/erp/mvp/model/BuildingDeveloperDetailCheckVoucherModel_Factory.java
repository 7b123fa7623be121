/*
 * Produces BuildingDeveloperDetailCheckVoucherModel instances from three providers. The providers
 * are captured by the constructor or by the static create method and are only read in get(). Each
 * get() builds a new model with the repository manager, Gson and Application in constructor order.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingDeveloperDetailCheckVoucherModel_Factory implements Factory<BuildingDeveloperDetailCheckVoucherModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public BuildingDeveloperDetailCheckVoucherModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BuildingDeveloperDetailCheckVoucherModel get() {
        // No caching happens here, so reuse within an activity relies on the scope of the calling
        // component.
        return new BuildingDeveloperDetailCheckVoucherModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Only wraps the providers; none of them is called yet.
     */
    public static Factory<BuildingDeveloperDetailCheckVoucherModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new BuildingDeveloperDetailCheckVoucherModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
