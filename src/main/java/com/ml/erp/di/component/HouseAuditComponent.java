/*
 * Activity-scoped Dagger component whose inject fills HouseAuditActivity's members from
 * HouseAuditModule bindings together with objects supplied by the AppComponent dependency.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.HouseAuditModule;
import com.ml.erp.mvp.ui.activity.HouseAuditActivity;

import dagger.Component;

@ActivityScope
@Component(modules = HouseAuditModule.class, dependencies = AppComponent.class)
public interface HouseAuditComponent {
    void inject(HouseAuditActivity activity);
}
