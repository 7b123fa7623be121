/*
 * Dagger component whose inject call fills SettingLookHouseRecptionAdvFragment's @Inject members
 * from SettingLookHouseRecptionAdvModule and from the bindings AppComponent exposes.
 * @ActivityScope bindings are cached once per component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.SettingLookHouseRecptionAdvModule;
import com.ml.erp.mvp.ui.fragment.SettingLookHouseRecptionAdvFragment;

import dagger.Component;

@ActivityScope
@Component(modules = SettingLookHouseRecptionAdvModule.class, dependencies = AppComponent.class)
public interface SettingLookHouseRecptionAdvComponent {
    void inject(SettingLookHouseRecptionAdvFragment fragment);
}
