/*
 * Dagger module for the channel-search screen. It binds the View given at construction and the
 * injected SearchChannelModel to the SearchChannelContract interfaces, both under @ActivityScope.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.SearchChannelContract;
import com.ml.erp.mvp.model.SearchChannelModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchChannelModule {
    /**
     * Assigned once in the constructor and handed out unchanged by provideSearchChannelView.
     */
    private SearchChannelContract.View view;

    /**
     * 构建SearchChannelModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SearchChannelModule(SearchChannelContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchChannelContract.View provideSearchChannelView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SearchChannelContract.Model provideSearchChannelModel(SearchChannelModel model) {
        // Returns the injected model typed as the contract interface.
        return model;
    }
}
