/*
 * Activity-scoped Dagger component whose inject fills HouseManagerActivity's members from
 * HouseManagerModule bindings together with objects supplied by the AppComponent dependency.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.HouseManagerModule;
import com.ml.erp.mvp.ui.activity.HouseManagerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = HouseManagerModule.class, dependencies = AppComponent.class)
public interface HouseManagerComponent {
    void inject(HouseManagerActivity activity);
}
