/*
 * Dagger module for the checking-customer screen. It keeps the View handed to its constructor and
 * binds it, along with an injected CheckingCustomerModel, to the CheckingCustomerContract
 * interfaces.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.CheckingCustomerContract;
import com.ml.erp.mvp.model.CheckingCustomerModel;

import dagger.Provides;

@dagger.Module
public class CheckingCustomerModule {
    private CheckingCustomerContract.View view;

    /**
     * 构建CheckingCustomerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CheckingCustomerModule(CheckingCustomerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CheckingCustomerContract.View provideCheckingCustomerView() {
        return view;
    }

    /**
     * The concrete model is returned unchanged; only its static type is widened to the contract.
     */
    @ActivityScope
    @Provides
    CheckingCustomerContract.Model provideCheckingCustomerModel(CheckingCustomerModel model) {
        return model;
    }
}
