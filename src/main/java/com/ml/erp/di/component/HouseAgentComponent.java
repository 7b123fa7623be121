/*
 * Activity-scoped Dagger component whose inject fills HouseAgentActivity's members from
 * HouseAgentModule bindings together with objects supplied by the AppComponent dependency.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.HouseAgentModule;
import com.ml.erp.mvp.ui.activity.HouseAgentActivity;

import dagger.Component;

@ActivityScope
@Component(modules = HouseAgentModule.class, dependencies = AppComponent.class)
public interface HouseAgentComponent {
    void inject(HouseAgentActivity activity);
}
