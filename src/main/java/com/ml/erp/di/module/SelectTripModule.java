/*
 * Keeps the SelectTripContract.View given to its constructor and publishes it as an @ActivityScope
 * binding. It also republishes an injected SelectTripModel as the contract's Model, so each is
 * created at most once per activity-scoped component.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.SelectTripContract;
import com.ml.erp.mvp.model.SelectTripModel;

import dagger.Provides;

@dagger.Module
public class SelectTripModule {
    private SelectTripContract.View view;

    /**
     * 构建SelectTripModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SelectTripModule(SelectTripContract.View view) {
        this.view = view;
    }

    /**
     * Returns the constructor argument as is; a null view passes through here and is rejected
     * later by the view factory.
     */
    @ActivityScope
    @Provides
    SelectTripContract.View provideSelectTripView() {
        return this.view;
    }

    /**
     * Only widens the type: the injected SelectTripModel goes back unchanged as
     * SelectTripContract.Model.
     */
    @ActivityScope
    @Provides
    SelectTripContract.Model provideSelectTripModel(SelectTripModel model) {
        return model;
    }
}
