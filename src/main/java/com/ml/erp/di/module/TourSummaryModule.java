/*
 * Provides a tour summary screen's presenter with the TourSummaryContract.View passed into the
 * constructor and with a Dagger-built TourSummaryModel typed as TourSummaryContract.Model.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.TourSummaryContract;
import com.ml.erp.mvp.model.TourSummaryModel;

import dagger.Provides;

/**
 * 通过指定 Model 's 泛型类型, Module 知道如何提供(provide) 什么样的 Model 给 TourSummaryPresenter
 */
@dagger.Module
public class TourSummaryModule {
    private TourSummaryContract.View view;

    /**
     * 构建TourSummaryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TourSummaryModule(TourSummaryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TourSummaryContract.View provideTourSummaryView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    TourSummaryContract.Model provideTourSummaryModel(TourSummaryModel model) {
        return model;
    }
}
