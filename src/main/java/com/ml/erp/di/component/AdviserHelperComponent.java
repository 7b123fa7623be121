/*
 * Dagger component, scoped with ActivityScope, that injects AdviserHelperActivity from
 * AdviserHelperModule and AppComponent's exposed bindings; it is built with an AppComponent
 * instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.AdviserHelperModule;
import com.ml.erp.mvp.ui.activity.AdviserHelperActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AdviserHelperModule.class, dependencies = AppComponent.class)
public interface AdviserHelperComponent {
    void inject(AdviserHelperActivity activity);
}
