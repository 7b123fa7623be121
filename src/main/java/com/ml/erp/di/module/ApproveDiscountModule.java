/*
 * Places an existing View into the dependency graph and binds ApproveDiscountContract.Model to the
 * ApproveDiscountModel the graph provides, with both bindings scoped by @ActivityScope.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.ApproveDiscountContract;
import com.ml.erp.mvp.model.ApproveDiscountModel;

import dagger.Provides;

@dagger.Module
public class ApproveDiscountModule {
    /**
     * Saved as given; passing null is not caught here and only fails when the view factory's get()
     * runs its check.
     */
    private ApproveDiscountContract.View view;

    /**
     * 构建ApproveDiscountModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ApproveDiscountModule(ApproveDiscountContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ApproveDiscountContract.View provideApproveDiscountView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ApproveDiscountContract.Model provideApproveDiscountModel(ApproveDiscountModel model) {
        return model;
    }
}
