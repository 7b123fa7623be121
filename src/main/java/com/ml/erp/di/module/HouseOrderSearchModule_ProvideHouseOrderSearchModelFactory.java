package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.HouseOrderSearchContract;
import com.ml.erp.mvp.model.HouseOrderSearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the HouseOrderSearchContract Model on demand: each get() obtains a
 * HouseOrderSearchModel from the wrapped provider, passes it through the module's provide method
 * and rejects a null result.
 */
public final class HouseOrderSearchModule_ProvideHouseOrderSearchModelFactory implements Factory<HouseOrderSearchContract.Model> {
    private final HouseOrderSearchModule module;
    private final Provider<HouseOrderSearchModel> modelProvider;

    public HouseOrderSearchModule_ProvideHouseOrderSearchModelFactory(HouseOrderSearchModule module, Provider<HouseOrderSearchModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HouseOrderSearchContract.Model get() {
        // The provider is consulted on every call, so whether the same model comes back depends on
        // that provider, not on this factory; a null from the module throws NullPointerException
        // with this message.
        return Preconditions.checkNotNull(this.module.provideHouseOrderSearchModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HouseOrderSearchContract.Model> create(HouseOrderSearchModule module, Provider<HouseOrderSearchModel> modelProvider) {
        return new HouseOrderSearchModule_ProvideHouseOrderSearchModelFactory(module, modelProvider);
    }

    /**
     * Invokes the module method with a model the caller supplies, bypassing the provider and the
     * null check.
     */
    public static HouseOrderSearchContract.Model proxyProvideHouseOrderSearchModel(HouseOrderSearchModule instance, HouseOrderSearchModel model) {
        return instance.provideHouseOrderSearchModel(model);
    }
}
