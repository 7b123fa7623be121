/*
 * Binds FlightItemContract for one activity scope: the View instance passed to the constructor,
 * and the FlightItemModel Dagger injects, returned as the contract's Model type.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.FlightItemContract;
import com.ml.erp.mvp.model.FlightItemModel;

import dagger.Provides;

@dagger.Module
public class FlightItemModule {
    private FlightItemContract.View view;

    public FlightItemModule(FlightItemContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FlightItemContract.View provideFlightItemView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FlightItemContract.Model provideFlightItemModel(FlightItemModel model) {
        return model;
    }
}
