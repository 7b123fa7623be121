/*
 * Activity-scoped Dagger component whose inject fills HouseProjectActivity's members from
 * HouseProjectModule bindings together with objects supplied by the AppComponent dependency.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.HouseProjectModule;
import com.ml.erp.mvp.ui.activity.HouseProjectActivity;

import dagger.Component;

@ActivityScope
@Component(modules = HouseProjectModule.class, dependencies = AppComponent.class)
public interface HouseProjectComponent {
    void inject(HouseProjectActivity activity);
}
