/*
 * Dagger module for the trip-search screen. It binds the View given to its constructor and the
 * injected SearchTripModel to the SearchTripContract interfaces under @ActivityScope.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.SearchTripContract;
import com.ml.erp.mvp.model.SearchTripModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchTripModule {
    /**
     * Set once in the constructor and returned unchanged by provideSearchTripView.
     */
    private SearchTripContract.View view;

    /**
     * 构建SearchTripModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SearchTripModule(SearchTripContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchTripContract.View provideSearchTripView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SearchTripContract.Model provideSearchTripModel(SearchTripModel model) {
        // Upcasts the injected model to the contract type.
        return model;
    }
}
