/*
 * Dagger module for the second-home-order selection screen. It binds the View given to its
 * constructor and the injected SelectSecondHomeOrderModel to the SelectSecondHomeOrderContract
 * interfaces, each under @ActivityScope.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.SelectSecondHomeOrderContract;
import com.ml.erp.mvp.model.SelectSecondHomeOrderModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectSecondHomeOrderModule {
    /**
     * Set once by the constructor and returned unchanged by provideSelectSecondHomeOrderView.
     */
    private SelectSecondHomeOrderContract.View view;

    /**
     * 构建SelectSecondHomeOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SelectSecondHomeOrderModule(SelectSecondHomeOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SelectSecondHomeOrderContract.View provideSelectSecondHomeOrderView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SelectSecondHomeOrderContract.Model provideSelectSecondHomeOrderModel(SelectSecondHomeOrderModel model) {
        // Upcasts the injected model to the contract interface.
        return model;
    }
}
