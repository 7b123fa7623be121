/*
 * Dagger module for the customer screen: it keeps the View passed in at construction and provides
 * it, and binds an injected CustomerModel as the contract Model. Both are @ActivityScope, so one
 * of each is reused per scoped component.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.CustomerContract;
import com.ml.erp.mvp.model.CustomerModel;

import dagger.Provides;

@dagger.Module
public class CustomerModule {
    private CustomerContract.View view;
    /**
     * 构建CustomerModule时,将View的实现类传进来,这样就可以提供View的实现类给其他对象使用
     *
     * @param view
     */
    public CustomerModule(CustomerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CustomerContract.View provideCustomerView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CustomerContract.Model provideCustomerModel(CustomerModel model) {
        return model;
    }
}
