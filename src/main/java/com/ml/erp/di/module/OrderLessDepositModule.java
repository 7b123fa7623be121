/*
 * Binds the OrderLessDeposit contract for a Dagger graph: the view is the object given to the
 * constructor, and the model is whatever Dagger builds for OrderLessDepositModel, exposed under
 * the contract type.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.OrderLessDepositContract;
import com.ml.erp.mvp.model.OrderLessDepositModel;

import dagger.Provides;

@dagger.Module
public class OrderLessDepositModule {
    private OrderLessDepositContract.View view;

    /**
     * 构建OrderLessDepositModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderLessDepositModule(OrderLessDepositContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderLessDepositContract.View provideOrderLessDepositView() {
        return view;
    }

    /**
     * Activity scope makes Dagger keep one model per component instance.
     */
    @ActivityScope
    @Provides
    OrderLessDepositContract.Model provideOrderLessDepositModel(OrderLessDepositModel model) {
        return model;
    }
}
