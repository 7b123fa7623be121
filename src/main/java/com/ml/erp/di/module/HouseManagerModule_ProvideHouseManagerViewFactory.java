/*
 * Supplies the HouseManagerContract View by asking the wrapped module for it on each get(),
 * failing fast when the module holds null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.HouseManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseManagerModule_ProvideHouseManagerViewFactory implements Factory<HouseManagerContract.View> {
    private final HouseManagerModule module;

    public HouseManagerModule_ProvideHouseManagerViewFactory(HouseManagerModule module) {
        this.module = module;
    }

    @Override
    public HouseManagerContract.View get() {
        // A module built with a null view makes this throw NullPointerException, so the missing
        // view shows up when injection runs rather than later.
        return Preconditions.checkNotNull(this.module.provideHouseManagerView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HouseManagerContract.View> create(HouseManagerModule module) {
        return new HouseManagerModule_ProvideHouseManagerViewFactory(module);
    }

    /**
     * Same lookup as get() but without the null check.
     */
    public static HouseManagerContract.View proxyProvideHouseManagerView(HouseManagerModule instance) {
        return instance.provideHouseManagerView();
    }
}
