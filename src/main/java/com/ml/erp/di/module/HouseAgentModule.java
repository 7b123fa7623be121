/*
 * Dagger module that gives the presenter the HouseAgentContract.View passed to its constructor and
 * a Dagger-built HouseAgentModel typed as HouseAgentContract.Model.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.HouseAgentContract;
import com.ml.erp.mvp.model.HouseAgentModel;

import dagger.Provides;

@dagger.Module
public class HouseAgentModule {
    private HouseAgentContract.View view;

    /**
     * 构建HouseAgentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public HouseAgentModule(HouseAgentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HouseAgentContract.View provideHouseAgentView() {
        return this.view;
    }


    /**
     * ActivityScope lets Dagger reuse one model within a component rather than building one per
     * injection.
     */
    @ActivityScope
    @Provides
    HouseAgentContract.Model provideHouseAgentModel(HouseAgentModel model){
        return model;
    }
}
