/*
 * Declares the injector for BuildingDeveloperDetailSetActivity, built from
 * BuildingDeveloperDetailSetModule and an AppComponent that must be supplied when building it.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.BuildingDeveloperDetailSetModule;
import com.ml.erp.mvp.ui.activity.BuildingDeveloperDetailSetActivity;

import dagger.Component;

@ActivityScope
@Component(modules = BuildingDeveloperDetailSetModule.class, dependencies = AppComponent.class)
public interface BuildingDeveloperDetailSetComponent {
    void inject(BuildingDeveloperDetailSetActivity activity);
}
