/*
 * Binds the HouseManagerContract types for injection: the View given to the constructor is handed
 * back unchanged, and an injected HouseManagerModel is exposed as the Model interface, both under
 * the activity scope.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.HouseManagerContract;
import com.ml.erp.mvp.model.HouseManagerModel;

import dagger.Provides;

@dagger.Module
public class HouseManagerModule {
    private HouseManagerContract.View view;

    public HouseManagerModule(HouseManagerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HouseManagerContract.View provideHouseManagerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HouseManagerContract.Model provideHouseManagerModel(HouseManagerModel model) {
        return model;
    }
}
