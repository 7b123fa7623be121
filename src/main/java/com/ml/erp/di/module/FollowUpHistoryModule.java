/*
 * Dagger module that gives the presenter the FollowUpHistoryContract.View passed to its
 * constructor and a Dagger-built FollowUpHistoryModel typed as FollowUpHistoryContract.Model.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.FollowUpHistoryContract;
import com.ml.erp.mvp.model.FollowUpHistoryModel;

import dagger.Provides;

@dagger.Module
public class FollowUpHistoryModule {
    private FollowUpHistoryContract.View view;

    /**
     * 构建FollowUpHistoryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public FollowUpHistoryModule(FollowUpHistoryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FollowUpHistoryContract.View provideFollowUpHistoryView() {
        return this.view;
    }


    /**
     * ActivityScope makes Dagger reuse one model within a component instead of creating another
     * for each injection.
     */
    @ActivityScope
    @Provides
    FollowUpHistoryContract.Model provideFollowUpHistoryModel(FollowUpHistoryModel model){
        return model;
    }
}
