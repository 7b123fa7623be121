/*
 * Dagger module for the customer detail screen: it keeps the View passed to its constructor and
 * provides it, and binds a Model from CustomerDetailModel. Both bindings are @ActivityScope, so
 * each scoped component reuses one of each.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.CustomerDetailContract;
import com.ml.erp.mvp.model.CustomerDetailModel;

import dagger.Provides;

@dagger.Module
public class CustomerDetailModule {
    private CustomerDetailContract.View view;
    /**
     * 构建CustomerDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给其他对象使用
     *
     * @param view
     */
    public CustomerDetailModule(CustomerDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CustomerDetailContract.View provideCustomerDetailView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CustomerDetailContract.Model provideCustomerDetailModel(CustomerDetailModel model) {
        return model;
    }
}
