/*
 * Declares the injector for CustomerDetailActivity, combining CustomerDetailModule bindings with
 * objects taken from a supplied AppComponent.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.CustomerDetailModule;
import com.ml.erp.mvp.ui.activity.CustomerDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CustomerDetailModule.class, dependencies = AppComponent.class)
public interface CustomerDetailComponent {
    void inject(CustomerDetailActivity activity);
}
