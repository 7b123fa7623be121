/*
 * Activity-scoped Dagger component whose inject fills ExpoSearchActivity's members from
 * ExpoSearchModule bindings together with objects supplied by the AppComponent dependency.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.ExpoSearchModule;
import com.ml.erp.mvp.ui.activity.ExpoSearchActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ExpoSearchModule.class, dependencies = AppComponent.class)
public interface ExpoSearchComponent {
    void inject(ExpoSearchActivity activity);
}
