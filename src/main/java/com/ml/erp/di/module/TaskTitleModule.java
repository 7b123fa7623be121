/*
 * Supplies a task title screen's presenter with two collaborators: the TaskTitleContract.View
 * passed in at construction and the TaskTitleModel that Dagger builds, returned as
 * TaskTitleContract.Model. Both providers carry @ActivityScope.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.TaskTitleContract;
import com.ml.erp.mvp.model.TaskTitleModel;

import dagger.Provides;

/**
 * 通过指定 Model 's 泛型类型, Module 知道如何提供(provide) 什么样的 Model 给 TaskTitlePresenter
 */
@dagger.Module
public class TaskTitleModule {
    private TaskTitleContract.View view;

    /**
     * 构建TaskTitleModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TaskTitleModule(TaskTitleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TaskTitleContract.View provideTaskTitleView() {
        return this.view;
    }


    /**
     * Dagger builds the argument; this method only narrows its type.
     */
    @ActivityScope
    @Provides
    TaskTitleContract.Model provideTaskTitleModel(TaskTitleModel model) {
        return model;
    }
}
