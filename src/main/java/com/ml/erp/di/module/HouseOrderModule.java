/*
 * Binds the HouseOrderContract types for injection: the constructor's View is returned as is, and
 * an injected HouseOrderModel stands in as the Model interface, both activity-scoped.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.HouseOrderContract;
import com.ml.erp.mvp.model.HouseOrderModel;

import dagger.Provides;

@dagger.Module
public class HouseOrderModule {
    private HouseOrderContract.View view;

    public HouseOrderModule(HouseOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HouseOrderContract.View provideHouseOrderView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HouseOrderContract.Model provideHouseOrderModel(HouseOrderModel model) {
        return model;
    }
}
