/*
 * Dagger module for the communication-list contact screen. It stores the View given to its
 * constructor and exposes it, together with an injected CommunicationListContactModel, as the
 * CommunicationListContactContract View and Model.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.CommunicationListContactContract;
import com.ml.erp.mvp.model.CommunicationListContactModel;

import dagger.Provides;

@dagger.Module
public class CommunicationListContactModule {
    private CommunicationListContactContract.View view;

    /**
     * 构建CommunicationListContactModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CommunicationListContactModule(CommunicationListContactContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same stored reference on every call; the module itself does not check it for
     * null.
     */
    @ActivityScope
    @Provides
    CommunicationListContactContract.View provideCommunicationListContactView() {
        return view;
    }

    @ActivityScope
    @Provides
    CommunicationListContactContract.Model provideCommunicationListContactModel(CommunicationListContactModel model) {
        return model;
    }
}
