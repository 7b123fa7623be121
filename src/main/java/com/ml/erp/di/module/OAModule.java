/*
 * Binds the OA contract for a Dagger graph: the constructor's view is returned as the view, and
 * the injected OAModel is returned as the contract model, both activity-scoped.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.OAContract;
import com.ml.erp.mvp.model.OAModel;

import dagger.Provides;

@dagger.Module
public class OAModule {
    private OAContract.View view;

    /**
     * 构建OAModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OAModule(OAContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OAContract.View provideOAView() {
        return view;
    }

    @ActivityScope
    @Provides
    OAContract.Model provideOAModel(OAModel model) {
        return model;
    }
}
