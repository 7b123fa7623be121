/*
 * Supplies the HouseManagerContract Model on demand: each get() takes a HouseManagerModel from the
 * wrapped provider, passes it through the module's provide method and refuses a null result.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.HouseManagerContract;
import com.ml.erp.mvp.model.HouseManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseManagerModule_ProvideHouseManagerModelFactory implements Factory<HouseManagerContract.Model> {
    private final HouseManagerModule module;
    private final Provider<HouseManagerModel> modelProvider;

    public HouseManagerModule_ProvideHouseManagerModelFactory(HouseManagerModule module, Provider<HouseManagerModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HouseManagerContract.Model get() {
        // The provider is asked again on every call, so any reuse of one model instance comes from
        // that provider or the scope, not from this factory; a null from the module throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideHouseManagerModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HouseManagerContract.Model> create(HouseManagerModule module, Provider<HouseManagerModel> modelProvider) {
        return new HouseManagerModule_ProvideHouseManagerModelFactory(module, modelProvider);
    }

    /**
     * Calls the module directly with a model the caller already holds, skipping both the provider
     * and the null check.
     */
    public static HouseManagerContract.Model proxyProvideHouseManagerModel(HouseManagerModule instance, HouseManagerModel model) {
        return instance.provideHouseManagerModel(model);
    }
}
