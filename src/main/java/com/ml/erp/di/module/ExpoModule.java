/*
 * Binds ExhibitionContract for one activity scope: the View handed to the constructor, and the
 * ExpoModel Dagger injects exposed as ExhibitionContract.Model.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.ExhibitionContract;
import com.ml.erp.mvp.model.ExpoModel;

import dagger.Provides;

@dagger.Module
public class ExpoModule {
    private ExhibitionContract.View view;

    public ExpoModule(ExhibitionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExhibitionContract.View provideExpoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ExhibitionContract.Model provideExpoModel(ExpoModel model) {
        return model;
    }
}
