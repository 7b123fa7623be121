/*
 * Dagger module for the expo-selection screen. It binds the View passed at construction and the
 * injected SelectExpoModel to the SelectExpoContract interfaces, both under @ActivityScope.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.SelectExpoContract;
import com.ml.erp.mvp.model.SelectExpoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectExpoModule {
    /**
     * Assigned only in the constructor and returned as is by provideSelectExpoView.
     */
    private SelectExpoContract.View view;

    /**
     * 构建SelectExpoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SelectExpoModule(SelectExpoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SelectExpoContract.View provideSelectExpoView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SelectExpoContract.Model provideSelectExpoModel(SelectExpoModel model) {
        // Returns the injected model typed as its contract interface.
        return model;
    }
}
