/*
 * Dagger component carrying ActivityScope that injects GroupDetailFragment, combining
 * GroupDetailModule bindings with shared objects from the AppComponent it depends on.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.GroupDetailModule;
import com.ml.erp.mvp.ui.fragment.GroupDetailFragment;

import dagger.Component;

@ActivityScope
@Component(modules = GroupDetailModule.class, dependencies = AppComponent.class)
public interface GroupDetailComponent {
    void inject(GroupDetailFragment fragment);
}
