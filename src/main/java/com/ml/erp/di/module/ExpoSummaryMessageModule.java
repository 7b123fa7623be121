/*
 * Binds ExpoSummaryMessageContract for one activity scope. The View is the object given to the
 * constructor, and the Model is an ExpoSummaryMessageModel built by Dagger and passed through
 * typed as the contract.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.ExpoSummaryMessageContract;
import com.ml.erp.mvp.model.ExpoSummaryMessageModel;

import dagger.Provides;

@dagger.Module
public class ExpoSummaryMessageModule {
    /**
     * Fixed at construction and handed out by every view request.
     */
    private ExpoSummaryMessageContract.View view;

    public ExpoSummaryMessageModule(ExpoSummaryMessageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExpoSummaryMessageContract.View provideExpoSummaryMessageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ExpoSummaryMessageContract.Model provideExpoSummaryMessageModel(ExpoSummaryMessageModel model) {
        return model;
    }
}
