/*
 * Dagger component whose inject call fills OrderAssistantActivity's @Inject members from
 * OrderAssistantModule and from the bindings AppComponent exposes. @ActivityScope ones are cached
 * per component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.OrderAssistantModule;
import com.ml.erp.mvp.ui.activity.OrderAssistantActivity;

import dagger.Component;

@ActivityScope
@Component(modules = OrderAssistantModule.class, dependencies = AppComponent.class)
public interface OrderAssistantComponent {
    void inject(OrderAssistantActivity activity);
}
