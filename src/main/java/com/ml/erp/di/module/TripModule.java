/*
 * Dagger module for the trip screen that supplies the view given at construction and binds the
 * injected TripModel to TripContract.Model, both activity-scoped.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.TripContract;
import com.ml.erp.mvp.model.TripModel;

import dagger.Provides;

@dagger.Module
public class TripModule {
    private TripContract.View view;

    /**
     * 构建TripModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public TripModule(TripContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TripContract.View provideTripView() {
        return this.view;
    }


    /**
     * Lets consumers depend on the contract type only.
     */
    @ActivityScope
    @Provides
    TripContract.Model provideTripModel(TripModel model) {
        return model;
    }
}
