/*
 * Declares the injector for ContactInfoActivity, combining ContactInfoModule bindings with objects
 * taken from a supplied AppComponent.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.ContactInfoModule;
import com.ml.erp.mvp.ui.activity.ContactInfoActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ContactInfoModule.class, dependencies = AppComponent.class)
public interface ContactInfoComponent {
    void inject(ContactInfoActivity activity);
}
