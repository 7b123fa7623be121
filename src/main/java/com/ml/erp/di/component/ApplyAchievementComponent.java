/*
 * Dagger component, scoped with ActivityScope, filling ApplyAchievementActivity's injected members
 * from ApplyAchievementModule plus AppComponent, which must be given when it is built.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.ApplyAchievementModule;
import com.ml.erp.mvp.ui.activity.ApplyAchievementActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ApplyAchievementModule.class, dependencies = AppComponent.class)
public interface ApplyAchievementComponent {
    void inject(ApplyAchievementActivity activity);
}
