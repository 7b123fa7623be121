/*
 * Activity-scoped Dagger component whose inject fills HouseProjectSpecialActivity's members from
 * HouseProjectSpecialModule bindings together with shared objects supplied by the AppComponent
 * dependency.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.HouseProjectSpecialModule;
import com.ml.erp.mvp.ui.activity.HouseProjectSpecialActivity;

import dagger.Component;

@ActivityScope
@Component(modules = HouseProjectSpecialModule.class, dependencies = AppComponent.class)
public interface HouseProjectSpecialComponent {
    void inject(HouseProjectSpecialActivity activity);
}
