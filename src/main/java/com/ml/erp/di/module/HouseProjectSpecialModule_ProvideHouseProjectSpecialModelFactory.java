package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.HouseProjectSpecialContract;
import com.ml.erp.mvp.model.HouseProjectSpecialModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the HouseProjectSpecialContract Model on demand: each get() obtains a
 * HouseProjectSpecialModel from the wrapped provider, passes it through the module's provide
 * method and rejects a null result.
 */
public final class HouseProjectSpecialModule_ProvideHouseProjectSpecialModelFactory implements Factory<HouseProjectSpecialContract.Model> {
    private final HouseProjectSpecialModule module;
    private final Provider<HouseProjectSpecialModel> modelProvider;

    public HouseProjectSpecialModule_ProvideHouseProjectSpecialModelFactory(HouseProjectSpecialModule module, Provider<HouseProjectSpecialModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HouseProjectSpecialContract.Model get() {
        // The provider is consulted on every call, so whether one model instance is reused depends
        // on that provider and the scope, not on this factory; a null from the module throws
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.module.provideHouseProjectSpecialModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HouseProjectSpecialContract.Model> create(HouseProjectSpecialModule module, Provider<HouseProjectSpecialModel> modelProvider) {
        return new HouseProjectSpecialModule_ProvideHouseProjectSpecialModelFactory(module, modelProvider);
    }

    /**
     * Invokes the module method with a model the caller supplies, bypassing the provider and the
     * null check that get() applies.
     */
    public static HouseProjectSpecialContract.Model proxyProvideHouseProjectSpecialModel(HouseProjectSpecialModule instance, HouseProjectSpecialModel model) {
        return instance.provideHouseProjectSpecialModel(model);
    }
}
