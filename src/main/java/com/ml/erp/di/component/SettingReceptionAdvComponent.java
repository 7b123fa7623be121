/*
 * Dagger component whose inject call fills SettingReceptionAdvFragment's @Inject members from
 * SettingReceptionAdvModule and from the bindings AppComponent exposes. @ActivityScope bindings
 * are cached once per component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.SettingReceptionAdvModule;
import com.ml.erp.mvp.ui.fragment.SettingReceptionAdvFragment;

import dagger.Component;

@ActivityScope
@Component(modules = SettingReceptionAdvModule.class, dependencies = AppComponent.class)
public interface SettingReceptionAdvComponent {
    void inject(SettingReceptionAdvFragment fragment);
}
