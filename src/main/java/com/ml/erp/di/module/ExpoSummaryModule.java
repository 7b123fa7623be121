/*
 * Binds ExpoSummaryContract for one activity scope: the constructor's View, and the injected
 * ExpoSummaryModel exposed as ExpoSummaryContract.Model.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.ExpoSummaryContract;
import com.ml.erp.mvp.model.ExpoSummaryModel;

import dagger.Provides;

@dagger.Module
public class ExpoSummaryModule {
    private ExpoSummaryContract.View view;

    public ExpoSummaryModule(ExpoSummaryContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExpoSummaryContract.View provideExpoSummaryView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ExpoSummaryContract.Model provideExpoSummaryModel(ExpoSummaryModel model) {
        return model;
    }
}
