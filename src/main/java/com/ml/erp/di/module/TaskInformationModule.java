/*
 * Wires a task information screen to its presenter. The screen hands its
 * TaskInformationContract.View to the constructor, and Dagger receives that view plus a
 * TaskInformationModel it builds itself, each exposed under the contract interface.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.TaskInformationContract;
import com.ml.erp.mvp.model.TaskInformationModel;

import dagger.Provides;

/**
 * 通过指定 Model 's 泛型类型, Module 知道如何提供(provide) 什么样的 Model 给 TaskInformationPresenter
 */
@dagger.Module
public class TaskInformationModule {
    private TaskInformationContract.View view;

    /**
     * 构建TaskInformationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TaskInformationModule(TaskInformationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TaskInformationContract.View provideTaskInformationView() {
        return this.view;
    }


    /**
     * Dagger resolves the parameter; this method only narrows its type.
     */
    @ActivityScope
    @Provides
    TaskInformationContract.Model provideTaskInformationModel(TaskInformationModel model) {
        return model;
    }
}
