/*
 * Supplies the HouseProjectContract View by asking the wrapped module for it on each get(),
 * failing fast when the module holds null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.HouseProjectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseProjectModule_ProvideHouseProjectViewFactory implements Factory<HouseProjectContract.View> {
    private final HouseProjectModule module;

    public HouseProjectModule_ProvideHouseProjectViewFactory(HouseProjectModule module) {
        this.module = module;
    }

    @Override
    public HouseProjectContract.View get() {
        // A module constructed with a null view makes this throw NullPointerException, so the
        // missing view surfaces when injection runs.
        return Preconditions.checkNotNull(this.module.provideHouseProjectView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HouseProjectContract.View> create(HouseProjectModule module) {
        return new HouseProjectModule_ProvideHouseProjectViewFactory(module);
    }

    /**
     * Same lookup as get() but without the null check.
     */
    public static HouseProjectContract.View proxyProvideHouseProjectView(HouseProjectModule instance) {
        return instance.provideHouseProjectView();
    }
}
