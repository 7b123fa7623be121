/*
 * Supplies the HouseOrderContract View by reading it from the wrapped module on every get() and
 * failing fast on null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.HouseOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseOrderModule_ProvideHouseOrderViewFactory implements Factory<HouseOrderContract.View> {
    private final HouseOrderModule module;

    public HouseOrderModule_ProvideHouseOrderViewFactory(HouseOrderModule module) {
        this.module = module;
    }

    @Override
    public HouseOrderContract.View get() {
        // Throws NullPointerException if the module was constructed with a null view.
        return Preconditions.checkNotNull(this.module.provideHouseOrderView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HouseOrderContract.View> create(HouseOrderModule module) {
        return new HouseOrderModule_ProvideHouseOrderViewFactory(module);
    }

    /**
     * Returns the module's view without the null check that get() adds.
     */
    public static HouseOrderContract.View proxyProvideHouseOrderView(HouseOrderModule instance) {
        return instance.provideHouseOrderView();
    }
}
