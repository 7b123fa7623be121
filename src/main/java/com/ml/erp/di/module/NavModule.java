/*
 * Binds the Nav contract for a Dagger graph: the view passed to the constructor is handed out as
 * the view, and the injected NavModel is handed out as the contract model, each activity-scoped.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.NavContract;
import com.ml.erp.mvp.model.NavModel;

import dagger.Provides;

@dagger.Module
public class NavModule {
    private NavContract.View view;

    /**
     * 构建NavModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NavModule(NavContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NavContract.View provideNavView() {
        return view;
    }

    @ActivityScope
    @Provides
    NavContract.Model provideNavModel(NavModel model) {
        return model;
    }
}
