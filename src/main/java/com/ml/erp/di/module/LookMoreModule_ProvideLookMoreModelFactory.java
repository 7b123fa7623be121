package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.LookMoreContract;
import com.ml.erp.mvp.model.LookMoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the LookMoreContract Model: get() pulls a LookMoreModel from the wrapped provider,
 * hands it to the module's provide method and rejects a null result.
 */
public final class LookMoreModule_ProvideLookMoreModelFactory implements Factory<LookMoreContract.Model> {
    private final LookMoreModule module;
    private final Provider<LookMoreModel> modelProvider;

    public LookMoreModule_ProvideLookMoreModelFactory(LookMoreModule module, Provider<LookMoreModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public LookMoreContract.Model get() {
        // Each call asks the provider again, since this factory keeps nothing; a null from the
        // module raises NullPointerException with this message.
        return Preconditions.checkNotNull(this.module.provideLookMoreModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LookMoreContract.Model> create(LookMoreModule module, Provider<LookMoreModel> modelProvider) {
        return new LookMoreModule_ProvideLookMoreModelFactory(module, modelProvider);
    }

    /**
     * Direct route to the module method with a ready model, with no provider and no null check.
     */
    public static LookMoreContract.Model proxyProvideLookMoreModel(LookMoreModule instance, LookMoreModel model) {
        return instance.provideLookMoreModel(model);
    }
}
