package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.LookMoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LookMoreContract View by reading it from the wrapped module on every get() and
 * failing fast on null.
 */
public final class LookMoreModule_ProvideLookMoreViewFactory implements Factory<LookMoreContract.View> {
    private final LookMoreModule module;

    public LookMoreModule_ProvideLookMoreViewFactory(LookMoreModule module) {
        this.module = module;
    }

    @Override
    public LookMoreContract.View get() {
        // Throws NullPointerException if the module was constructed with a null view.
        return Preconditions.checkNotNull(this.module.provideLookMoreView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LookMoreContract.View> create(LookMoreModule module) {
        return new LookMoreModule_ProvideLookMoreViewFactory(module);
    }

    /**
     * Returns the module's view without the null check that get() adds.
     */
    public static LookMoreContract.View proxyProvideLookMoreView(LookMoreModule instance) {
        return instance.provideLookMoreView();
    }
}
