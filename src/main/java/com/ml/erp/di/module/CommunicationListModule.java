/*
 * Dagger module for the communication list screen. It binds the View given to its constructor and
 * an injected CommunicationListModel to the CommunicationListContract interfaces.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.CommunicationListContract;
import com.ml.erp.mvp.model.CommunicationListModel;

import dagger.Provides;

@dagger.Module
public class CommunicationListModule {
    private CommunicationListContract.View view;

    /**
     * 构建CommunicationListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CommunicationListModule(CommunicationListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommunicationListContract.View provideCommunicationListView() {
        return view;
    }

    @ActivityScope
    @Provides
    CommunicationListContract.Model provideCommunicationListModel(CommunicationListModel model) {
        return model;
    }
}
