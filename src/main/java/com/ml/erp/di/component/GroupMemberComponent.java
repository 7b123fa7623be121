/*
 * Dagger component carrying ActivityScope that injects GroupMemberFragment, combining
 * GroupMemberModule bindings with shared objects from the AppComponent it depends on.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.GroupMemberModule;
import com.ml.erp.mvp.ui.fragment.GroupMemberFragment;

import dagger.Component;

@ActivityScope
@Component(modules = GroupMemberModule.class, dependencies = AppComponent.class)
public interface GroupMemberComponent {
    void inject(GroupMemberFragment fragment);
}
