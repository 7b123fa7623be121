/*
 * Lets a Summary screen inject its own view and a SummaryModel into its presenter. The view is
 * captured at construction, the model comes from Dagger, and both are exposed under
 * SummaryContract types with @ActivityScope on each binding.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.SummaryContract;
import com.ml.erp.mvp.model.SummaryModel;

import dagger.Provides;

/**
 * 通过指定 Model 's 泛型类型, Module 知道如何提供(provide) 什么样的 Model 给 SummaryPresenter
 */
@dagger.Module
public class SummaryModule {
    private SummaryContract.View view;

    /**
     * 构建SummaryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SummaryModule(SummaryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SummaryContract.View provideSummaryView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SummaryContract.Model provideSummaryModel(SummaryModel model) {
        return model;
    }
}
