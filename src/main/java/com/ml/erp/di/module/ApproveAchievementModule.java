/*
 * Puts an existing View into the dependency graph and binds ApproveAchievementContract.Model to
 * the ApproveAchievementModel the graph supplies, both bindings under @ActivityScope.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.ApproveAchievementContract;
import com.ml.erp.mvp.model.ApproveAchievementModel;

import dagger.Provides;

@dagger.Module
public class ApproveAchievementModule {
    /**
     * Held exactly as passed; a null view is not refused here and only fails once the view
     * factory's get() checks it.
     */
    private ApproveAchievementContract.View view;

    /**
     * 构建ApproveAchievementModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ApproveAchievementModule(ApproveAchievementContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ApproveAchievementContract.View provideApproveAchievementView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ApproveAchievementContract.Model provideApproveAchievementModel(ApproveAchievementModel model) {
        return model;
    }
}
