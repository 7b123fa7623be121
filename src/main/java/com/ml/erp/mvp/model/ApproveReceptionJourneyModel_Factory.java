/*
 * Builds ApproveReceptionJourneyModel instances from three providers that the factory holds. The
 * providers are stored when the factory is built and are only read inside get(). Each get() call
 * pulls a repository manager, a Gson and an Application and passes them to the model's constructor
 * in that order.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApproveReceptionJourneyModel_Factory implements Factory<ApproveReceptionJourneyModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ApproveReceptionJourneyModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ApproveReceptionJourneyModel get() {
        // Every call creates a new model. Whether one is reused per activity depends on the scope
        // of the component that calls this factory, not on this class.
        return new ApproveReceptionJourneyModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<ApproveReceptionJourneyModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ApproveReceptionJourneyModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
