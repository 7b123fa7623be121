/*
 * Dagger module that keeps the view handed to its constructor and offers it, plus the concrete
 * ApproveReceptionJourneyModel, as the contract's View and Model bindings. Each binding is cached
 * once per @ActivityScope component.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.ApproveReceptionJourneyContract;
import com.ml.erp.mvp.model.ApproveReceptionJourneyModel;

import dagger.Provides;

@dagger.Module
public class ApproveReceptionJourneyModule {
    /**
     * Returned unchanged by the view binding, so a null passed in only fails later, when the view
     * factory's null check runs.
     */
    private ApproveReceptionJourneyContract.View view;

    public ApproveReceptionJourneyModule(ApproveReceptionJourneyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ApproveReceptionJourneyContract.View provideApproveReceptionJourneyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ApproveReceptionJourneyContract.Model provideApproveReceptionJourneyModel(ApproveReceptionJourneyModel model) {
        return model;
    }
}
