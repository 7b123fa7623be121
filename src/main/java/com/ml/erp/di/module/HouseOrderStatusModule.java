/*
 * Binds the HouseOrderStatusContract types for injection under the activity scope: the
 * constructor's View is returned unchanged, and an injected HouseOrderStatusModel is exposed as
 * the Model interface.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.HouseOrderStatusContract;
import com.ml.erp.mvp.model.HouseOrderStatusModel;

import dagger.Provides;

@dagger.Module
public class HouseOrderStatusModule {
    /**
     * Assigned once in the constructor and only read afterwards, so each View request gets this
     * same object.
     */
    private HouseOrderStatusContract.View view;

    public HouseOrderStatusModule(HouseOrderStatusContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HouseOrderStatusContract.View provideHouseOrderStatusView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    HouseOrderStatusContract.Model provideHouseOrderStatusModel(HouseOrderStatusModel model) {
        return model;
    }
}
