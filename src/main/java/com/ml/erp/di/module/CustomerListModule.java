/*
 * Dagger module for the customer list: the constructor's View is kept and returned by
 * provideCustomerListView, and an injected CustomerListModel is exposed as the contract Model.
 * Each is under @ActivityScope, so a scoped component reuses one.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.CustomerListContract;
import com.ml.erp.mvp.model.CustomerListModel;

import dagger.Provides;

@dagger.Module
public class CustomerListModule {
    private CustomerListContract.View view;
    /**
     * 构建CustomerListModule时,将View的实现类传进来,这样就可以提供View的实现类给其他对象使用
     *
     * @param view
     */
    public CustomerListModule(CustomerListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CustomerListContract.View provideCustomerListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CustomerListContract.Model provideCustomerListModel(CustomerListModel model) {
        return model;
    }
}
