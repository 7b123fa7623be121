/*
 * Binds the OrderDeposit contract for a Dagger graph: the view comes from the constructor, and the
 * model is the injected OrderDepositModel, exposed under the contract type.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.OrderDepositContract;
import com.ml.erp.mvp.model.OrderDepositModel;

import dagger.Provides;

@dagger.Module
public class OrderDepositModule {
    private OrderDepositContract.View view;

    /**
     * 构建OrderDepositModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderDepositModule(OrderDepositContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderDepositContract.View provideOrderDepositView() {
        return view;
    }

    /**
     * Activity scope makes Dagger keep one model per component instance.
     */
    @ActivityScope
    @Provides
    OrderDepositContract.Model provideOrderDepositModel(OrderDepositModel model) {
        return model;
    }
}
