/*
 * Supplies BenchModel to the dependency graph. The three providers given to create or to the
 * constructor are stored, and get() resolves each of them once per call to build a fresh model
 * with the repository manager, Gson and Application.
 */
package com.ml.erp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BenchModel_Factory implements Factory<BenchModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public BenchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BenchModel get() {
        // The argument order must follow BenchModel's constructor signature, so any change there
        // has to be repeated here.
        return new BenchModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<BenchModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new BenchModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
