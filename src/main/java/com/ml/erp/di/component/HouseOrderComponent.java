/*
 * Activity-scoped Dagger component whose inject fills HouseOrderActivity's members from
 * HouseOrderModule bindings together with objects supplied by the AppComponent dependency.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.HouseOrderModule;
import com.ml.erp.mvp.ui.activity.HouseOrderActivity;

import dagger.Component;

@ActivityScope
@Component(modules = HouseOrderModule.class, dependencies = AppComponent.class)
public interface HouseOrderComponent {
    void inject(HouseOrderActivity activity);
}
