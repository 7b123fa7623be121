/*
 * Dagger module for the customer transfer record screen: the View passed to its constructor is
 * stored and provided as is, and an injected CustomerTransferRecordModel is bound as the contract
 * Model. Both carry @ActivityScope, so a component of that scope reuses one of each.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.CustomerTransferRecordContract;
import com.ml.erp.mvp.model.CustomerTransferRecordModel;

import dagger.Provides;

@dagger.Module
public class CustomerTransferRecordModule {
    private CustomerTransferRecordContract.View view;
    /**
     * 构建CustomerTransferRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给其他对象使用
     *
     * @param view
     */
    public CustomerTransferRecordModule(CustomerTransferRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CustomerTransferRecordContract.View provideCustomerTransferRecordView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CustomerTransferRecordContract.Model provideCustomerTransferRecordModel(CustomerTransferRecordModel model) {
        return model;
    }
}
