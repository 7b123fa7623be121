package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.HouseProjectContract;
import com.ml.erp.mvp.model.HouseProjectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the HouseProjectContract Model on demand: each get() takes a HouseProjectModel from the
 * wrapped provider, passes it through the module's provide method and refuses a null result.
 */
public final class HouseProjectModule_ProvideHouseProjectModelFactory implements Factory<HouseProjectContract.Model> {
    private final HouseProjectModule module;
    private final Provider<HouseProjectModel> modelProvider;

    public HouseProjectModule_ProvideHouseProjectModelFactory(HouseProjectModule module, Provider<HouseProjectModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HouseProjectContract.Model get() {
        // Nothing is cached by this factory; the provider is asked on every call, and a null from
        // the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideHouseProjectModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HouseProjectContract.Model> create(HouseProjectModule module, Provider<HouseProjectModel> modelProvider) {
        return new HouseProjectModule_ProvideHouseProjectModelFactory(module, modelProvider);
    }

    /**
     * Calls the module directly with a model the caller already holds, skipping both the provider
     * and the null check.
     */
    public static HouseProjectContract.Model proxyProvideHouseProjectModel(HouseProjectModule instance, HouseProjectModel model) {
        return instance.provideHouseProjectModel(model);
    }
}
