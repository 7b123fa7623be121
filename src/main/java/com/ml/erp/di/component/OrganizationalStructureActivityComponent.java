/*
 * Dagger component whose inject call fills OrganizationalStructureActivityActivity's @Inject
 * members from OrganizationalStructureActivityModule and from the bindings AppComponent exposes.
 * @ActivityScope bindings are cached once per component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.OrganizationalStructureActivityModule;
import com.ml.erp.mvp.ui.activity.OrganizationalStructureActivityActivity;

import dagger.Component;

@ActivityScope
@Component(modules = OrganizationalStructureActivityModule.class, dependencies = AppComponent.class)
public interface OrganizationalStructureActivityComponent {
    void inject(OrganizationalStructureActivityActivity activity);
}
