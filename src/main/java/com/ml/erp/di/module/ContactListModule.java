/*
 * Dagger module for the contact list screen. It holds the View passed to its constructor and binds
 * it, with an injected ContactListModel, to the ContactListContract interfaces.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.ContactListContract;
import com.ml.erp.mvp.model.ContactListModel;

import dagger.Provides;

@dagger.Module
public class ContactListModule {
    private ContactListContract.View view;

    /**
     * 构建ContactListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ContactListModule(ContactListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ContactListContract.View provideContactListView() {
        return view;
    }

    /**
     * Returns the injected model as is, typed as the contract's Model.
     */
    @ActivityScope
    @Provides
    ContactListContract.Model provideContactListModel(ContactListModel model) {
        return model;
    }
}
