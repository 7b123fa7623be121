/*
 * Dagger module that binds the CRM screen's View, handed in at construction, and an injected
 * CrmModel to the CrmContract interfaces.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.CrmContract;
import com.ml.erp.mvp.model.CrmModel;

import dagger.Provides;

@dagger.Module
public class CrmModule {
    private CrmContract.View view;

    /**
     * 构建CrmModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CrmModule(CrmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CrmContract.View provideCrmView() {
        return view;
    }

    @ActivityScope
    @Provides
    CrmContract.Model provideCrmModel(CrmModel model) {
        return model;
    }
}
