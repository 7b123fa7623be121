/*
 * Declares the injector for BuildingDeveloperActivity, which draws on BuildingDeveloperModule
 * bindings plus whatever the supplied AppComponent exposes.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.BuildingDeveloperModule;
import com.ml.erp.mvp.ui.activity.BuildingDeveloperActivity;

import dagger.Component;

@ActivityScope
@Component(modules = BuildingDeveloperModule.class, dependencies = AppComponent.class)
public interface BuildingDeveloperComponent {
    void inject(BuildingDeveloperActivity activity);
}
