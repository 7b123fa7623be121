/*
 * Activity-scoped Dagger component whose inject fills ExpoDetailActivity's members from
 * ExpoDetailModule bindings together with objects supplied by the AppComponent dependency.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.ExpoDetailModule;
import com.ml.erp.mvp.ui.activity.ExpoDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ExpoDetailModule.class, dependencies = AppComponent.class)
public interface ExpoDetailComponent {
    void inject(ExpoDetailActivity activity);
}
