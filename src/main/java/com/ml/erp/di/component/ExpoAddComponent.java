/*
 * Activity-scoped Dagger component that injects ExpoAddActivity, drawing bindings from
 * ExpoAddModule and shared objects from its required AppComponent dependency.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.ExpoAddModule;
import com.ml.erp.mvp.ui.activity.ExpoAddActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ExpoAddModule.class, dependencies = AppComponent.class)
public interface ExpoAddComponent {
    void inject(ExpoAddActivity activity);
}
