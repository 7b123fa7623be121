/*
 * Binds BuildingDeveloperContract for one activity scope. The View comes from the constructor, and
 * the Model is the BuildingDeveloperModel Dagger injects, returned as the contract type.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.BuildingDeveloperContract;
import com.ml.erp.mvp.model.BuildingDeveloperModel;

import dagger.Provides;

@dagger.Module
public class BuildingDeveloperModule {
    private BuildingDeveloperContract.View view;

    public BuildingDeveloperModule(BuildingDeveloperContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BuildingDeveloperContract.View provideBuildingDeveloperView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BuildingDeveloperContract.Model provideBuildingDeveloperModel(BuildingDeveloperModel model) {
        return model;
    }
}
