package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.HouseOrderContract;
import com.ml.erp.mvp.model.HouseOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the HouseOrderContract Model: get() pulls a HouseOrderModel from the wrapped provider,
 * hands it to the module's provide method and rejects a null result.
 */
public final class HouseOrderModule_ProvideHouseOrderModelFactory implements Factory<HouseOrderContract.Model> {
    private final HouseOrderModule module;
    private final Provider<HouseOrderModel> modelProvider;

    public HouseOrderModule_ProvideHouseOrderModelFactory(HouseOrderModule module, Provider<HouseOrderModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HouseOrderContract.Model get() {
        // Nothing is cached here; each call asks the provider again, and a null from the module
        // raises NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.module.provideHouseOrderModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HouseOrderContract.Model> create(HouseOrderModule module, Provider<HouseOrderModel> modelProvider) {
        return new HouseOrderModule_ProvideHouseOrderModelFactory(module, modelProvider);
    }

    /**
     * Direct route to the module method with a ready model, with no provider and no null check.
     */
    public static HouseOrderContract.Model proxyProvideHouseOrderModel(HouseOrderModule instance, HouseOrderModel model) {
        return instance.provideHouseOrderModel(model);
    }
}
