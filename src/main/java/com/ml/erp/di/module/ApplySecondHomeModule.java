/*
 * Passes an already-built View into the dependency graph and binds ApplySecondHomeContract.Model
 * to the ApplySecondHomeModel the graph provides, both under @ActivityScope.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.ApplySecondHomeContract;
import com.ml.erp.mvp.model.ApplySecondHomeModel;

import dagger.Provides;

@dagger.Module
public class ApplySecondHomeModule {
    /**
     * Stored with no check; a null view is only reported when the view factory's get() runs its
     * null check.
     */
    private ApplySecondHomeContract.View view;

    /**
     * 构建ApplySecondHomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ApplySecondHomeModule(ApplySecondHomeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ApplySecondHomeContract.View provideApplySecondHomeView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ApplySecondHomeContract.Model provideApplySecondHomeModel(ApplySecondHomeModel model) {
        return model;
    }
}
