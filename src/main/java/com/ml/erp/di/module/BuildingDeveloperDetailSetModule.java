/*
 * Supplies BuildingDeveloperDetailSetContract's View and Model for one activity scope. The View is
 * the instance given to the constructor. The Model is whatever BuildingDeveloperDetailSetModel
 * Dagger injects, exposed only through the contract interface.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.BuildingDeveloperDetailSetContract;
import com.ml.erp.mvp.model.BuildingDeveloperDetailSetModel;

import dagger.Provides;

@dagger.Module
public class BuildingDeveloperDetailSetModule {
    /**
     * Held for the life of the module and returned unchanged by every view request.
     */
    private BuildingDeveloperDetailSetContract.View view;

    public BuildingDeveloperDetailSetModule(BuildingDeveloperDetailSetContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BuildingDeveloperDetailSetContract.View provideBuildingDeveloperDetailSetView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BuildingDeveloperDetailSetContract.Model provideBuildingDeveloperDetailSetModel(BuildingDeveloperDetailSetModel model) {
        return model;
    }
}
