/*
 * Declares the injector for CheckingCustomerFragment, combining CheckingCustomerModule bindings
 * with objects taken from a supplied AppComponent.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.CheckingCustomerModule;
import com.ml.erp.mvp.ui.fragment.CheckingCustomerFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CheckingCustomerModule.class, dependencies = AppComponent.class)
public interface CheckingCustomerComponent {
    void inject(CheckingCustomerFragment fragment);
}
