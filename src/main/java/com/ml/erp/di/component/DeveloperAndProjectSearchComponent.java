/*
 * Declares the activity-scoped Dagger component for DeveloperAndProjectSearchActivity, combining
 * DeveloperAndProjectSearchModule bindings with the shared objects AppComponent exposes to fill
 * the activity's injected members.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.DeveloperAndProjectSearchModule;
import com.ml.erp.mvp.ui.activity.DeveloperAndProjectSearchActivity;

import dagger.Component;

@ActivityScope
@Component(modules = DeveloperAndProjectSearchModule.class, dependencies = AppComponent.class)
public interface DeveloperAndProjectSearchComponent {
    void inject(DeveloperAndProjectSearchActivity activity);
}
