/*
 * Declares the injector for CustomerListFragment, combining CustomerListModule bindings with
 * objects taken from a supplied AppComponent.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.CustomerListModule;
import com.ml.erp.mvp.ui.fragment.CustomerListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CustomerListModule.class, dependencies = AppComponent.class)
public interface CustomerListComponent {
    void inject(CustomerListFragment fragment);
}
