/*
 * Dagger component, scoped with ActivityScope, that injects ApproveTourFragment from
 * ApproveTourModule and AppComponent; an AppComponent must be supplied when it is built.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.ApproveTourModule;
import com.ml.erp.mvp.ui.fragment.ApproveTourFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ApproveTourModule.class, dependencies = AppComponent.class)
public interface ApproveTourComponent {
    void inject(ApproveTourFragment fragment);
}
