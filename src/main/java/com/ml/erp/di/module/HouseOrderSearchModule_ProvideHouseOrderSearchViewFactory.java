/*
 * Supplies the HouseOrderSearchContract View by asking the wrapped module for it on each get(),
 * throwing when the module holds null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.HouseOrderSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseOrderSearchModule_ProvideHouseOrderSearchViewFactory implements Factory<HouseOrderSearchContract.View> {
    private final HouseOrderSearchModule module;

    public HouseOrderSearchModule_ProvideHouseOrderSearchViewFactory(HouseOrderSearchModule module) {
        this.module = module;
    }

    @Override
    public HouseOrderSearchContract.View get() {
        // A null view in the module becomes a NullPointerException here, surfacing the missing
        // view at injection time instead of at first use.
        return Preconditions.checkNotNull(this.module.provideHouseOrderSearchView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HouseOrderSearchContract.View> create(HouseOrderSearchModule module) {
        return new HouseOrderSearchModule_ProvideHouseOrderSearchViewFactory(module);
    }

    /**
     * Same module call as get(), without the null check.
     */
    public static HouseOrderSearchContract.View proxyProvideHouseOrderSearchView(HouseOrderSearchModule instance) {
        return instance.provideHouseOrderSearchView();
    }
}
