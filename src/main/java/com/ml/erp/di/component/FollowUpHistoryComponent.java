/*
 * Dagger component carrying ActivityScope that injects FollowUpHistoryFragment, combining
 * FollowUpHistoryModule bindings with shared objects from the AppComponent it depends on.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.FollowUpHistoryModule;
import com.ml.erp.mvp.ui.fragment.FollowUpHistoryFragment;

import dagger.Component;

@ActivityScope
@Component(modules = FollowUpHistoryModule.class, dependencies = AppComponent.class)
public interface FollowUpHistoryComponent {
    void inject(FollowUpHistoryFragment fragment);
}
