package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.HouseOrderStatusContract;
import com.ml.erp.mvp.model.HouseOrderStatusModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the HouseOrderStatusContract Model on demand: each get() obtains a
 * HouseOrderStatusModel from the wrapped provider, runs it through the module's provide method and
 * rejects a null result.
 */
public final class HouseOrderStatusModule_ProvideHouseOrderStatusModelFactory implements Factory<HouseOrderStatusContract.Model> {
    private final HouseOrderStatusModule module;
    private final Provider<HouseOrderStatusModel> modelProvider;

    public HouseOrderStatusModule_ProvideHouseOrderStatusModelFactory(HouseOrderStatusModule module, Provider<HouseOrderStatusModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HouseOrderStatusContract.Model get() {
        // Each call asks the provider anew, so reuse of one model depends on that provider rather
        // than this factory; a null from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideHouseOrderStatusModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HouseOrderStatusContract.Model> create(HouseOrderStatusModule module, Provider<HouseOrderStatusModel> modelProvider) {
        return new HouseOrderStatusModule_ProvideHouseOrderStatusModelFactory(module, modelProvider);
    }

    /**
     * Calls the module method with a model already in hand, bypassing the provider and the null
     * check.
     */
    public static HouseOrderStatusContract.Model proxyProvideHouseOrderStatusModel(HouseOrderStatusModule instance, HouseOrderStatusModel model) {
        return instance.provideHouseOrderStatusModel(model);
    }
}
