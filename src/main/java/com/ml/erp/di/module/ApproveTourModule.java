/*
 * Dagger module that keeps the constructor's view and offers it, plus the concrete
 * ApproveTourModel, as the contract's View and Model bindings, each cached per @ActivityScope
 * component.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.ApproveTourContract;
import com.ml.erp.mvp.model.ApproveTourModel;

import dagger.Provides;

@dagger.Module
public class ApproveTourModule {
    /**
     * Returned unchanged by the view binding, so a null here fails only at the factory's null
     * check.
     */
    private ApproveTourContract.View view;

    public ApproveTourModule(ApproveTourContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ApproveTourContract.View provideApproveTourView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ApproveTourContract.Model provideApproveTourModel(ApproveTourModel model) {
        return model;
    }
}
