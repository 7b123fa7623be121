/*
 * Binds the HouseOrderSearchContract types for injection under the activity scope: the View passed
 * in at construction is returned unchanged, and an injected HouseOrderSearchModel is exposed as
 * the Model interface.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.HouseOrderSearchContract;
import com.ml.erp.mvp.model.HouseOrderSearchModel;

import dagger.Provides;

@dagger.Module
public class HouseOrderSearchModule {
    /**
     * Set once by the constructor and never replaced, so every request for the View yields this
     * same object.
     */
    private HouseOrderSearchContract.View view;

    public HouseOrderSearchModule(HouseOrderSearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HouseOrderSearchContract.View provideHouseOrderSearchView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HouseOrderSearchContract.Model provideHouseOrderSearchModel(HouseOrderSearchModel model) {
        return model;
    }
}
