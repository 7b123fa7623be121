/*
 * Binds ExpoDetailContract for one activity scope, returning the View passed to the constructor
 * and the injected ExpoDetailModel typed as the contract's Model.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.ExpoDetailContract;
import com.ml.erp.mvp.model.ExpoDetailModel;

import dagger.Provides;

@dagger.Module
public class ExpoDetailModule {
    private ExpoDetailContract.View view;

    public ExpoDetailModule(ExpoDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExpoDetailContract.View provideExpoDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ExpoDetailContract.Model provideExpoDetailModel(ExpoDetailModel model) {
        return model;
    }
}
