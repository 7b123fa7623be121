/*
 * Binds the LookMoreContract types for injection: the constructor's View is returned as is, and an
 * injected LookMoreModel stands in as the Model interface, both activity-scoped.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.LookMoreContract;
import com.ml.erp.mvp.model.LookMoreModel;

import dagger.Provides;

@dagger.Module
public class LookMoreModule {
    private LookMoreContract.View view;

    public LookMoreModule(LookMoreContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LookMoreContract.View provideLookMoreView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LookMoreContract.Model provideLookMoreModel(LookMoreModel model) {
        return model;
    }
}
