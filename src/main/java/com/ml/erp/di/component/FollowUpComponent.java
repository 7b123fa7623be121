/*
 * Activity-scoped Dagger component that injects FollowUpActivity, using FollowUpModule bindings
 * plus the shared objects exposed by the AppComponent dependency.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.FollowUpModule;
import com.ml.erp.mvp.ui.activity.FollowUpActivity;

import dagger.Component;

@ActivityScope
@Component(modules = FollowUpModule.class, dependencies = AppComponent.class)
public interface FollowUpComponent {
    void inject(FollowUpActivity activity);
}
