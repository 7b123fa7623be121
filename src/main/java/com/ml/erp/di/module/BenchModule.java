/*
 * Dagger module that keeps the constructor's view and offers it, plus the concrete BenchModel, as
 * the contract's View and Model bindings, each cached per @ActivityScope component.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.BenchContract;
import com.ml.erp.mvp.model.BenchModel;

import dagger.Provides;

@dagger.Module
public class BenchModule {
    /**
     * Returned unchanged by the view binding, so null fails only at the factory's check.
     */
    private BenchContract.View view;

    public BenchModule(BenchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BenchContract.View provideBenchView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BenchContract.Model provideBenchModel(BenchModel model) {
        return model;
    }
}
