/*
 * Dagger module for customer search: it stores the View given to its constructor and provides it
 * unchanged, and binds an injected CustomerSearchModel as the contract Model. Both are under
 * @ActivityScope, so each scoped component reuses one.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.CustomerSearchContract;
import com.ml.erp.mvp.model.CustomerSearchModel;

import dagger.Provides;

@dagger.Module
public class CustomerSearchModule {
    private CustomerSearchContract.View view;
    /**
     * 构建CustomerSearchModule时,将View的实现类传进来,这样就可以提供View的实现类给其他对象使用
     *
     * @param view
     */
    public CustomerSearchModule(CustomerSearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CustomerSearchContract.View provideCustomerSearchView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CustomerSearchContract.Model provideCustomerSearchModel(CustomerSearchModel model) {
        return model;
    }
}
