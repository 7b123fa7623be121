/*
 * Dagger component carrying ActivityScope that injects FlightFragment, combining FlightModule
 * bindings with shared objects from the AppComponent dependency.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.FlightModule;
import com.ml.erp.mvp.ui.fragment.FlightFragment;

import dagger.Component;

@ActivityScope
@Component(modules = FlightModule.class, dependencies = AppComponent.class)
public interface FlightComponent {
    void inject(FlightFragment fragment);
}
