/*
 * Dagger component whose inject call fills SettingMultiplierActivity's @Inject members from
 * SettingMultiplierModule and from the bindings AppComponent exposes. @ActivityScope ones are
 * cached per component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.SettingMultiplierModule;
import com.ml.erp.mvp.ui.activity.SettingMultiplierActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SettingMultiplierModule.class, dependencies = AppComponent.class)
public interface SettingMultiplierComponent {
    void inject(SettingMultiplierActivity activity);
}
