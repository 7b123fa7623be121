/*
 * Declares the injector for CustomerEntryActivity, combining CustomerEntryModule bindings with
 * objects taken from a supplied AppComponent.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.CustomerEntryModule;
import com.ml.erp.mvp.ui.activity.CustomerEntryActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CustomerEntryModule.class, dependencies = AppComponent.class)
public interface CustomerEntryComponent {
    void inject(CustomerEntryActivity activity);
}
