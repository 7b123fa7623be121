/*
 * Lets the TripAdd screen inject its presenter. The TripAddContract.View given to the constructor
 * is returned as it is, and the TripAddModel that Dagger builds is returned as
 * TripAddContract.Model, both under @ActivityScope.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.TripAddContract;
import com.ml.erp.mvp.model.TripAddModel;

import dagger.Provides;

/**
 * 通过指定 Model 's 泛型类型, Module 知道如何提供(provide) 什么样的 Model 给 TripAddPresenter
 */
@dagger.Module
public class TripAddModule {
    private TripAddContract.View view;

    /**
     * 构建TripAddModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public TripAddModule(TripAddContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TripAddContract.View provideTripAddView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    TripAddContract.Model provideTripAddModel(TripAddModel model) {
        return model;
    }
}
