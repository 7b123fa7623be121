/*
 * Supplies the HouseOrderStatusContract View by asking the wrapped module for it on each get(),
 * throwing when the module holds null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.HouseOrderStatusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseOrderStatusModule_ProvideHouseOrderStatusViewFactory implements Factory<HouseOrderStatusContract.View> {
    private final HouseOrderStatusModule module;

    public HouseOrderStatusModule_ProvideHouseOrderStatusViewFactory(HouseOrderStatusModule module) {
        this.module = module;
    }

    @Override
    public HouseOrderStatusContract.View get() {
        // If the module was built with a null view, this throws NullPointerException, so the gap
        // shows at injection time rather than at first use.
        return Preconditions.checkNotNull(this.module.provideHouseOrderStatusView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HouseOrderStatusContract.View> create(HouseOrderStatusModule module) {
        return new HouseOrderStatusModule_ProvideHouseOrderStatusViewFactory(module);
    }

    /**
     * Same module call as get(), without the null check.
     */
    public static HouseOrderStatusContract.View proxyProvideHouseOrderStatusView(HouseOrderStatusModule instance) {
        return instance.provideHouseOrderStatusView();
    }
}
