/*
 * Dagger module for the order-modify screen. It binds the View given to its constructor and the
 * injected OrderModifyModel to the OrderModifyContract interfaces, so a presenter can depend on
 * the contract types alone.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.OrderModifyContract;
import com.ml.erp.mvp.model.OrderModifyModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderModifyModule {
    private OrderModifyContract.View view;

    /**
     * 构建OrderModifyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderModifyModule(OrderModifyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderModifyContract.View provideOrderModifyView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    OrderModifyContract.Model provideOrderModifyModel(OrderModifyModel model) {
        return model;
    }
}
