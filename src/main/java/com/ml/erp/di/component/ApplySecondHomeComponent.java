/*
 * Dagger component, scoped with ActivityScope, filling ApplySecondHomeActivity's injected members
 * from ApplySecondHomeModule plus AppComponent, which must be supplied when it is built.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.ApplySecondHomeModule;
import com.ml.erp.mvp.ui.activity.ApplySecondHomeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ApplySecondHomeModule.class, dependencies = AppComponent.class)
public interface ApplySecondHomeComponent {
    void inject(ApplySecondHomeActivity activity);
}
