/*
 * Binds OrderDetailsContract for one activity scope, returning the View passed to the constructor
 * and the injected OrderDetailsModel typed as the contract's Model.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.OrderDetailsContract;
import com.ml.erp.mvp.model.OrderDetailsModel;

import dagger.Provides;

@dagger.Module
public class OrderDetailsModule {
    private OrderDetailsContract.View view;

    public OrderDetailsModule(OrderDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderDetailsContract.View provideOrderDetailsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OrderDetailsContract.Model provideOrderDetailsModel(OrderDetailsModel model) {
        return model;
    }
}
