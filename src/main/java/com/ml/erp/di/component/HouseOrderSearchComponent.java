/*
 * Activity-scoped Dagger component whose inject fills HouseOrderSearchActivity's members from
 * HouseOrderSearchModule bindings together with objects supplied by the AppComponent dependency.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.HouseOrderSearchModule;
import com.ml.erp.mvp.ui.activity.HouseOrderSearchActivity;

import dagger.Component;

@ActivityScope
@Component(modules = HouseOrderSearchModule.class, dependencies = AppComponent.class)
public interface HouseOrderSearchComponent {
    void inject(HouseOrderSearchActivity activity);
}
