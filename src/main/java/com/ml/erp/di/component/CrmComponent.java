/*
 * Declares the injector for CrmFragment, combining CrmModule bindings with objects taken from a
 * supplied AppComponent.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.CrmModule;
import com.ml.erp.mvp.ui.fragment.CrmFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CrmModule.class, dependencies = AppComponent.class)
public interface CrmComponent {
    void inject(CrmFragment fragment);
}
