/*
 * Dagger component whose inject call fills OrderModifyActivity's @Inject members from
 * OrderModifyModule and from the bindings AppComponent exposes. @ActivityScope ones are cached per
 * component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.OrderModifyModule;
import com.ml.erp.mvp.ui.activity.OrderModifyActivity;

import dagger.Component;

@ActivityScope
@Component(modules = OrderModifyModule.class, dependencies = AppComponent.class)
public interface OrderModifyComponent {
    void inject(OrderModifyActivity activity);
}
