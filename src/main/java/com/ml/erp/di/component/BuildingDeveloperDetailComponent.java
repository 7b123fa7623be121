/*
 * Injects BuildingDeveloperDetailActivity from two modules at once plus an AppComponent. Dagger
 * rejects the graph if a type is bound in both modules.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.BuildingDeveloperDetailModule;
import com.ml.erp.di.module.BuildingDeveloperDetailCheckVoucherModule;
import com.ml.erp.mvp.ui.activity.BuildingDeveloperDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {BuildingDeveloperDetailModule.class, BuildingDeveloperDetailCheckVoucherModule.class}, dependencies = AppComponent.class)
public interface BuildingDeveloperDetailComponent {
    void inject(BuildingDeveloperDetailActivity activity);
}
