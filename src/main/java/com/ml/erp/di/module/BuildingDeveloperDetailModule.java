/*
 * Dagger module that keeps the view handed to its constructor and offers it, plus the concrete
 * BuildingDeveloperDetailModel, as the contract's View and Model bindings. Each binding is cached
 * once per @ActivityScope component.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.BuildingDeveloperDetailContract;
import com.ml.erp.mvp.model.BuildingDeveloperDetailModel;

import dagger.Provides;

@dagger.Module
public class BuildingDeveloperDetailModule {
    /**
     * Returned unchanged by the view binding, so a null here fails only at the view factory's null
     * check.
     */
    private BuildingDeveloperDetailContract.View view;

    public BuildingDeveloperDetailModule(BuildingDeveloperDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BuildingDeveloperDetailContract.View provideBuildingDeveloperDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BuildingDeveloperDetailContract.Model provideBuildingDeveloperDetailModel(BuildingDeveloperDetailModel model) {
        return model;
    }
}
