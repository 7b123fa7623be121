/*
 * Dagger module for customer info: it holds the View handed to its constructor and provides it
 * unchanged, and binds an injected CustomerInfoModel as the contract Model. Both are
 * @ActivityScope, so each scoped component keeps one.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.CustomerInfoContract;
import com.ml.erp.mvp.model.CustomerInfoModel;

import dagger.Provides;

@dagger.Module
public class CustomerInfoModule {
    private CustomerInfoContract.View view;
    /**
     * 构建CustomerInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给其他对象使用
     *
     * @param view
     */
    public CustomerInfoModule(CustomerInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CustomerInfoContract.View provideCustomerInfoView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CustomerInfoContract.Model provideCustomerInfoModel(CustomerInfoModel model) {
        return model;
    }
}
