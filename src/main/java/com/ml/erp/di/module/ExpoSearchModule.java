/*
 * Binds ExpoSearchContract for one activity scope: the View comes from the constructor, and the
 * Model is the ExpoSearchModel that Dagger constructs and injects.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.ExpoSearchContract;
import com.ml.erp.mvp.model.ExpoSearchModel;

import dagger.Provides;

@dagger.Module
public class ExpoSearchModule {
    private ExpoSearchContract.View view;

    public ExpoSearchModule(ExpoSearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExpoSearchContract.View provideExpoSearchView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ExpoSearchContract.Model provideExpoSearchModel(ExpoSearchModel model) {
        return model;
    }
}
