/*
 * Dagger component carrying ActivityScope that injects ExpoSummaryMessageFragment, taking bindings
 * from ExpoSummaryMessageModule and shared objects from the AppComponent it depends on.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.ExpoSummaryMessageModule;
import com.ml.erp.mvp.ui.fragment.ExpoSummaryMessageFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ExpoSummaryMessageModule.class, dependencies = AppComponent.class)
public interface ExpoSummaryMessageComponent {
    void inject(ExpoSummaryMessageFragment fragment);
}
