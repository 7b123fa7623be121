/*
 * Activity-scoped Dagger component that injects ExpoActivity, using ExpoModule bindings plus the
 * shared objects exposed by the AppComponent dependency.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.ExpoModule;
import com.ml.erp.mvp.ui.activity.ExpoActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ExpoModule.class, dependencies = AppComponent.class)
public interface ExpoComponent {
    void inject(ExpoActivity activity);
}
