/*
 * Dagger component carrying ActivityScope that injects ExpoSummaryFragment, taking bindings from
 * ExpoSummaryModule and shared objects from the AppComponent it depends on.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.ExpoSummaryModule;
import com.ml.erp.mvp.ui.fragment.ExpoSummaryFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ExpoSummaryModule.class, dependencies = AppComponent.class)
public interface ExpoSummaryComponent {
    void inject(ExpoSummaryFragment fragment);
}
