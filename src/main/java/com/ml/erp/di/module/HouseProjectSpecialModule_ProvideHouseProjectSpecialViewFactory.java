/*
 * Supplies the HouseProjectSpecialContract View by asking the wrapped module for it on each get(),
 * throwing when the module holds null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.HouseProjectSpecialContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseProjectSpecialModule_ProvideHouseProjectSpecialViewFactory implements Factory<HouseProjectSpecialContract.View> {
    private final HouseProjectSpecialModule module;

    public HouseProjectSpecialModule_ProvideHouseProjectSpecialViewFactory(HouseProjectSpecialModule module) {
        this.module = module;
    }

    @Override
    public HouseProjectSpecialContract.View get() {
        // A null view stored in the module turns into a NullPointerException here, so the missing
        // view is reported at injection time instead of at first use.
        return Preconditions.checkNotNull(this.module.provideHouseProjectSpecialView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HouseProjectSpecialContract.View> create(HouseProjectSpecialModule module) {
        return new HouseProjectSpecialModule_ProvideHouseProjectSpecialViewFactory(module);
    }

    /**
     * Same module call as get(), without the null check.
     */
    public static HouseProjectSpecialContract.View proxyProvideHouseProjectSpecialView(HouseProjectSpecialModule instance) {
        return instance.provideHouseProjectSpecialView();
    }
}
