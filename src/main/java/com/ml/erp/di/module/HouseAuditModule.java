/*
 * Dagger module that gives the presenter the HouseAuditContract.View passed to its constructor and
 * a Dagger-built HouseAuditModel typed as HouseAuditContract.Model.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.HouseAuditContract;
import com.ml.erp.mvp.model.HouseAuditModel;

import dagger.Provides;

@dagger.Module
public class HouseAuditModule {
    private HouseAuditContract.View view;

    /**
     * 构建HouseAuditModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public HouseAuditModule(HouseAuditContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HouseAuditContract.View provideHouseAuditView() {
        return this.view;
    }


    /**
     * ActivityScope lets Dagger reuse one model within a component rather than building one per
     * injection.
     */
    @ActivityScope
    @Provides
    HouseAuditContract.Model provideHouseAuditModel(HouseAuditModel model){
        return model;
    }
}
