/*
 * Exposes an existing View to the dependency graph and binds ApplyDiscountContract.Model to the
 * ApplyDiscountModel the graph provides, both scoped by @ActivityScope.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.ApplyDiscountContract;
import com.ml.erp.mvp.model.ApplyDiscountModel;

import dagger.Provides;

@dagger.Module
public class ApplyDiscountModule {
    /**
     * Kept exactly as given; a null view is only detected when the view factory's get() performs
     * its check.
     */
    private ApplyDiscountContract.View view;

    /**
     * 构建ApplyDiscountModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ApplyDiscountModule(ApplyDiscountContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ApplyDiscountContract.View provideApplyDiscountView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ApplyDiscountContract.Model provideApplyDiscountModel(ApplyDiscountModel model) {
        return model;
    }
}
