/*
 * Passes an existing View into the dependency graph and binds AdviserHelperContract.Model to
 * AdviserHelperModel, with both bindings scoped by @ActivityScope.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.AdviserHelperContract;
import com.ml.erp.mvp.model.AdviserHelperModel;

import dagger.Provides;

@dagger.Module
public class AdviserHelperModule {
    /**
     * Kept without any check; passing null here only surfaces as a NullPointerException when the
     * view factory's get() runs.
     */
    private AdviserHelperContract.View view;

    /**
     * 构建AdviserHelperModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AdviserHelperModule(AdviserHelperContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AdviserHelperContract.View provideAdviserHelperView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AdviserHelperContract.Model provideAdviserHelperModel(AdviserHelperModel model) {
        return model;
    }
}
