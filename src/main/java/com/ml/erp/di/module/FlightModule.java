/*
 * Dagger module that hands the FlightContract.View given to its constructor, and a FlightModel
 * built by Dagger, to the presenter as their contract types.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.FlightContract;
import com.ml.erp.mvp.model.FlightModel;

import dagger.Provides;

@dagger.Module
public class FlightModule {
    private FlightContract.View view;

    /**
     * 构建FlightModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public FlightModule(FlightContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FlightContract.View provideFlightView() {
        return this.view;
    }


    /**
     * Only widens the FlightModel to FlightContract.Model; ActivityScope keeps one instance per
     * component.
     */
    @ActivityScope
    @Provides
    FlightContract.Model provideFlightModel(FlightModel model){
        return model;
    }
}
