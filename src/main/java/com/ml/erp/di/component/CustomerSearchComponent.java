/*
 * Declares the injector for CustomerSearchActivity, combining CustomerSearchModule bindings with
 * objects taken from a supplied AppComponent.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.CustomerSearchModule;
import com.ml.erp.mvp.ui.activity.CustomerSearchActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CustomerSearchModule.class, dependencies = AppComponent.class)
public interface CustomerSearchComponent {
    void inject(CustomerSearchActivity activity);
}
