/*
 * Dagger module for the contact-info screen. It holds the View passed to its constructor and binds
 * it, with an injected ContactInfoModel, to the ContactInfoContract interfaces.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.ContactInfoContract;
import com.ml.erp.mvp.model.ContactInfoModel;

import dagger.Provides;

@dagger.Module
public class ContactInfoModule {
    private ContactInfoContract.View view;

    /**
     * 构建ContactInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ContactInfoModule(ContactInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ContactInfoContract.View provideContactInfoView() {
        return view;
    }

    /**
     * Returns the injected model as is, typed as the contract's Model.
     */
    @ActivityScope
    @Provides
    ContactInfoContract.Model provideContactInfoModel(ContactInfoModel model) {
        return model;
    }
}
