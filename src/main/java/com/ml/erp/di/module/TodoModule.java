package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.TodoContract;
import com.ml.erp.mvp.model.TodoModel;

import dagger.Provides;

/**
 * 通过指定 Model 's 泛型类型, Module 知道如何提供(provide) 什么样的 Model 给 TodoPresenter
 */
@dagger.Module
public class TodoModule {
    /**
     * The View from the activity; it stays the same for the activity scope.
     */
    private TodoContract.View view;

    /**
     * 构建TodoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TodoModule(TodoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TodoContract.View provideTodoView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    TodoContract.Model provideTodoModel(TodoModel model) {
        return model;
    }
}
