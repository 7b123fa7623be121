/*
 * Dagger module that gives the presenter the GroupMemberContract.View passed to its constructor
 * and a Dagger-built GroupMemberModel typed as GroupMemberContract.Model.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.GroupMemberContract;
import com.ml.erp.mvp.model.GroupMemberModel;

import dagger.Provides;

@dagger.Module
public class GroupMemberModule {
    private GroupMemberContract.View view;

    /**
     * 构建GroupMemberModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public GroupMemberModule(GroupMemberContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GroupMemberContract.View provideGroupMemberView() {
        return this.view;
    }


    /**
     * ActivityScope lets Dagger reuse one model within a component rather than building one per
     * injection.
     */
    @ActivityScope
    @Provides
    GroupMemberContract.Model provideGroupMemberModel(GroupMemberModel model){
        return model;
    }
}
