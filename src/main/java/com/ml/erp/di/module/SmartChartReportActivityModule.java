/*
 * Binds the SmartChartReportActivity view and model for Dagger. The activity passes its own view
 * in through the constructor, and the two provide methods return that view and the injected
 * SmartChartReportActivityModel under their contract types.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.SmartChartReportActivityContract;
import com.ml.erp.mvp.model.SmartChartReportActivityModel;

import dagger.Provides;

/**
 * 通过指定 Model 's 泛型类型, Module 知道如何提供(provide) 什么样的 Model 给 SmartChartReportActivityPresenter
 */
@dagger.Module
public class SmartChartReportActivityModule {
    private SmartChartReportActivityContract.View view;

    /**
     * 构建SmartChartReportActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SmartChartReportActivityModule(SmartChartReportActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SmartChartReportActivityContract.View provideSmartChartReportActivityView() {
        return this.view;
    }


    /**
     * Dagger builds the concrete SmartChartReportActivityModel, and this method only narrows it to
     * the contract type.
     */
    @ActivityScope
    @Provides
    SmartChartReportActivityContract.Model provideSmartChartReportActivityModel(SmartChartReportActivityModel model) {
        return model;
    }
}
