/*
 * Binds the HouseProjectSpecialContract types for injection under the activity scope: the View
 * passed to the constructor is returned unchanged, and an injected HouseProjectSpecialModel is
 * exposed as the Model interface.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.HouseProjectSpecialContract;
import com.ml.erp.mvp.model.HouseProjectSpecialModel;

import dagger.Provides;

@dagger.Module
public class HouseProjectSpecialModule {
    /**
     * Set once by the constructor and never reassigned, so every View request receives this same
     * object, which may be null if null was passed in.
     */
    private HouseProjectSpecialContract.View view;

    public HouseProjectSpecialModule(HouseProjectSpecialContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HouseProjectSpecialContract.View provideHouseProjectSpecialView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HouseProjectSpecialContract.Model provideHouseProjectSpecialModel(HouseProjectSpecialModel model) {
        return model;
    }
}
