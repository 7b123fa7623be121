/*
 * Dagger module that keeps the view handed to its constructor and offers it, plus the concrete
 * BuildingDeveloperDetailCheckVoucherModel, as the contract's View and Model bindings. An
 * @ActivityScope component caches one of each per component instance.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.BuildingDeveloperDetailCheckVoucherContract;
import com.ml.erp.mvp.model.BuildingDeveloperDetailCheckVoucherModel;

import dagger.Provides;

@dagger.Module
public class BuildingDeveloperDetailCheckVoucherModule {
    /**
     * Returned unchanged by the view binding, so a null passed to the constructor fails only
     * later, at the view factory's null check.
     */
    private BuildingDeveloperDetailCheckVoucherContract.View view;

    public BuildingDeveloperDetailCheckVoucherModule(BuildingDeveloperDetailCheckVoucherContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BuildingDeveloperDetailCheckVoucherContract.View provideBuildingDeveloperDetailCheckVoucherView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BuildingDeveloperDetailCheckVoucherContract.Model provideBuildingDeveloperDetailCheckVoucherModel(BuildingDeveloperDetailCheckVoucherModel model) {
        return model;
    }
}
