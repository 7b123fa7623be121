/*
 * Declares the injector for CustomerInfoActivity, combining CustomerInfoModule bindings with
 * objects taken from a supplied AppComponent.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.CustomerInfoModule;
import com.ml.erp.mvp.ui.activity.CustomerInfoActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CustomerInfoModule.class, dependencies = AppComponent.class)
public interface CustomerInfoComponent {
    void inject(CustomerInfoActivity activity);
}
