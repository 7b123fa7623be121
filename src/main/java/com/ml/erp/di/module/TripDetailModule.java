/*
 * Dagger module for the trip detail screen: it hands out the view given to its constructor and
 * binds the injected TripDetailModel to its contract type, both in activity scope.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.TripDetailContract;
import com.ml.erp.mvp.model.TripDetailModel;

import dagger.Provides;

@dagger.Module
public class TripDetailModule {
    private TripDetailContract.View view;

    /**
     * 构建TripDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public TripDetailModule(TripDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TripDetailContract.View provideTripDetailView() {
        return this.view;
    }


    /**
     * Consumers ask only for TripDetailContract.Model, while Dagger builds the concrete class.
     */
    @ActivityScope
    @Provides
    TripDetailContract.Model provideTripDetailModel(TripDetailModel model) {
        return model;
    }
}
