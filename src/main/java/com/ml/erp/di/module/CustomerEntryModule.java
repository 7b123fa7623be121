/*
 * Dagger module for customer entry: the View given to the constructor is stored and provided as
 * is, and a CustomerEntryModel from the graph is bound as the contract Model. Both are
 * @ActivityScope, so one instance is reused per scoped component.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.CustomerEntryContract;
import com.ml.erp.mvp.model.CustomerEntryModel;

import dagger.Provides;

@dagger.Module
public class CustomerEntryModule {
    private CustomerEntryContract.View view;
    /**
     * 构建CustomerEntryModule时,将View的实现类传进来,这样就可以提供View的实现类给其他对象使用
     *
     * @param view
     */
    public CustomerEntryModule(CustomerEntryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CustomerEntryContract.View provideCustomerEntryView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CustomerEntryContract.Model provideCustomerEntryModel(CustomerEntryModel model) {
        return model;
    }
}
