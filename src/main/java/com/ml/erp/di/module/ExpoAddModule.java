/*
 * Binds ExpoAddContract for one activity scope: the constructor's View instance, and the
 * Dagger-built ExpoAddModel returned as the contract's Model.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.ExpoAddContract;
import com.ml.erp.mvp.model.ExpoAddModel;

import dagger.Provides;

@dagger.Module
public class ExpoAddModule {
    private ExpoAddContract.View view;

    public ExpoAddModule(ExpoAddContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ExpoAddContract.View provideExpoAddView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ExpoAddContract.Model provideExpoAddModel(ExpoAddModel model) {
        return model;
    }
}
