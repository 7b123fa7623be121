/*
 * Supplies CheckingCustomerModel instances. The providers for the repository manager, Gson and
 * Application are captured once, and get() resolves all three per call and passes them to the
 * model's constructor in the declared order.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckingCustomerModel_Factory implements Factory<CheckingCustomerModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CheckingCustomerModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CheckingCustomerModel get() {
        // Every call creates a new model; any sharing within an activity is decided by the scope
        // of the calling component.
        return new CheckingCustomerModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Static entry point that wraps the providers without resolving any of them.
     */
    public static Factory<CheckingCustomerModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CheckingCustomerModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
