/*
 * Dagger module for the payment voucher upload screen: it returns the view given at construction
 * and binds the injected UploadPaymentVoucherModel to the contract's Model type.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.UploadPaymentVoucherContract;
import com.ml.erp.mvp.model.UploadPaymentVoucherModel;

import dagger.Provides;

@dagger.Module
public class UploadPaymentVoucherModule {
    private UploadPaymentVoucherContract.View view;

    /**
     * 构建UploadPaymentVoucherModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public UploadPaymentVoucherModule(UploadPaymentVoucherContract.View view) {
        this.view = view;
    }

    /**
     * Activity scope means one scoped component resolves this view once and reuses it.
     */
    @ActivityScope
    @Provides
    UploadPaymentVoucherContract.View provideUploadPaymentVoucherView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    UploadPaymentVoucherContract.Model provideUploadPaymentVoucherModel(UploadPaymentVoucherModel model) {
        return model;
    }
}
