/*
 * Dagger component, scoped with ActivityScope, that injects ApproveAchievementActivity using
 * ApproveAchievementModule and bindings exposed by AppComponent, a required dependency at build
 * time.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.ApproveAchievementModule;
import com.ml.erp.mvp.ui.activity.ApproveAchievementActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ApproveAchievementModule.class, dependencies = AppComponent.class)
public interface ApproveAchievementComponent {
    void inject(ApproveAchievementActivity activity);
}
