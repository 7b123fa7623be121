/*
 * Stores the view given to its constructor and returns it from provideFollowUpView. It also
 * exposes a Dagger-built FollowUpModel as FollowUpContract.Model.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.FollowUpContract;
import com.ml.erp.mvp.model.FollowUpModel;

import dagger.Provides;

/**
 * 提供FollowUp的View的实现类和Model的实现类给Presenter
 */
@dagger.Module
public class FollowUpModule {
    private FollowUpContract.View view;

    /**
     * 构建FollowUpModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public FollowUpModule(FollowUpContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FollowUpContract.View provideFollowUpView() {
        return this.view;
    }


    /**
     * Only narrows the type; ActivityScope keeps one model per component instance.
     */
    @ActivityScope
    @Provides
    FollowUpContract.Model provideFollowUpModel(FollowUpModel model){
        return model;
    }
}
