/*
 * Dagger component carrying ActivityScope that injects HouseOrderStatusFragment, combining
 * HouseOrderStatusModule bindings with shared objects from the AppComponent it depends on.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.HouseOrderStatusModule;
import com.ml.erp.mvp.ui.fragment.HouseOrderStatusFragment;

import dagger.Component;

@ActivityScope
@Component(modules = HouseOrderStatusModule.class, dependencies = AppComponent.class)
public interface HouseOrderStatusComponent {
    void inject(HouseOrderStatusFragment fragment);
}
