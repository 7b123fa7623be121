/*
 * Dagger module for developer and project search: it keeps the View handed to its constructor and
 * provides it unchanged, and binds an injected DeveloperAndProjectSearchModel as the contract
 * Model.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.DeveloperAndProjectSearchContract;
import com.ml.erp.mvp.model.DeveloperAndProjectSearchModel;

import dagger.Provides;

@dagger.Module
public class DeveloperAndProjectSearchModule {
    private DeveloperAndProjectSearchContract.View view;

    /**
     * 构建DeveloperAndProjectSearchModule时,将View的实现类传进来,这样就可以提供View的实现类给其他对象使用
     *
     * @param view
     */
    public DeveloperAndProjectSearchModule(DeveloperAndProjectSearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DeveloperAndProjectSearchContract.View provideDeveloperAndProjectSearchView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    DeveloperAndProjectSearchContract.Model provideDeveloperAndProjectSearchModel(DeveloperAndProjectSearchModel model) {
        return model;
    }
}
