/*
 * Dagger component whose inject call fills SettingReceptionJourneyFragment's @Inject members from
 * SettingReceptionJourneyModule and from the bindings AppComponent exposes. @ActivityScope
 * bindings are cached once per component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.SettingReceptionJourneyModule;
import com.ml.erp.mvp.ui.fragment.SettingReceptionJourneyFragment;

import dagger.Component;

@ActivityScope
@Component(modules = SettingReceptionJourneyModule.class, dependencies = AppComponent.class)
public interface SettingReceptionJourneyComponent {
    void inject(SettingReceptionJourneyFragment fragment);
}
