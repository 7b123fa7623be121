/*
 * Dagger module that gives the presenter the GroupDetailContract.View passed to its constructor
 * and a Dagger-built GroupDetailModel typed as GroupDetailContract.Model.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.GroupDetailContract;
import com.ml.erp.mvp.model.GroupDetailModel;

import dagger.Provides;

@dagger.Module
public class GroupDetailModule {
    private GroupDetailContract.View view;

    /**
     * 构建GroupDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public GroupDetailModule(GroupDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GroupDetailContract.View provideGroupDetailView() {
        return this.view;
    }


    /**
     * ActivityScope lets Dagger reuse one model within a component rather than building one per
     * injection.
     */
    @ActivityScope
    @Provides
    GroupDetailContract.Model provideGroupDetailModel(GroupDetailModel model){
        return model;
    }
}
