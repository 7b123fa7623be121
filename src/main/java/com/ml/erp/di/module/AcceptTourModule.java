/*
 * Hands an already-built View to the dependency graph and binds the Model contract to its concrete
 * class, both provided under @ActivityScope.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.AcceptTourContract;
import com.ml.erp.mvp.model.AcceptTourModel;

import dagger.Provides;

@dagger.Module
public class AcceptTourModule {
    /**
     * Stored exactly as passed in; a null view is not rejected here and only fails later, when the
     * view factory's get() checks it.
     */
    private AcceptTourContract.View view;

    /**
     * 构建AcceptTourModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AcceptTourModule(AcceptTourContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AcceptTourContract.View provideAcceptTourView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    AcceptTourContract.Model provideAcceptTourModel(AcceptTourModel model) {
        return model;
    }
}
