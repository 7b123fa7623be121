/*
 * Supplies an existing View to the dependency graph and binds ApplyAchievementContract.Model to
 * the ApplyAchievementModel instance the graph provides, both under @ActivityScope.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.ApplyAchievementContract;
import com.ml.erp.mvp.model.ApplyAchievementModel;

import dagger.Provides;

@dagger.Module
public class ApplyAchievementModule {
    /**
     * Saved unchanged; a null view is accepted here and is only caught by the null check in the
     * view factory's get().
     */
    private ApplyAchievementContract.View view;

    /**
     * 构建ApplyAchievementModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ApplyAchievementModule(ApplyAchievementContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ApplyAchievementContract.View provideApplyAchievementView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ApplyAchievementContract.Model provideApplyAchievementModel(ApplyAchievementModel model) {
        return model;
    }
}
