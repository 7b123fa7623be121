/*
 * Carries a task screen's TaskContract.View into the dependency graph and maps the injected
 * TaskModel to TaskContract.Model, so the presenter receives both through their contract types.
 * Both bindings are activity-scoped.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.TaskContract;
import com.ml.erp.mvp.model.TaskModel;

import dagger.Provides;

/**
 * 通过指定 Model 's 泛型类型, Module 知道如何提供(provide) 什么样的 Model 给 TaskPresenter
 */
@dagger.Module
public class TaskModule {
    private TaskContract.View view;

    /**
     * 构建TaskModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TaskModule(TaskContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TaskContract.View provideTaskView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    TaskContract.Model provideTaskModel(TaskModel model) {
        return model;
    }
}
