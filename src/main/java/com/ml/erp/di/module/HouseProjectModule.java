/*
 * Binds the HouseProjectContract types for injection: the View given to the constructor is handed
 * back unchanged, and an injected HouseProjectModel is exposed as the Model interface, both
 * activity-scoped.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.HouseProjectContract;
import com.ml.erp.mvp.model.HouseProjectModel;

import dagger.Provides;

@dagger.Module
public class HouseProjectModule {
    private HouseProjectContract.View view;

    public HouseProjectModule(HouseProjectContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HouseProjectContract.View provideHouseProjectView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HouseProjectContract.Model provideHouseProjectModel(HouseProjectModel model) {
        return model;
    }
}
