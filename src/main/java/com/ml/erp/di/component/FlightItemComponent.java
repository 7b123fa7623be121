/*
 * Dagger component carrying ActivityScope that injects FlightItemFragment, combining
 * FlightItemModule bindings with shared objects from the AppComponent it depends on.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.FlightItemModule;
import com.ml.erp.mvp.ui.fragment.FlightItemFragment;

import dagger.Component;

@ActivityScope
@Component(modules = FlightItemModule.class, dependencies = AppComponent.class)
public interface FlightItemComponent {
    void inject(FlightItemFragment fragment);
}
