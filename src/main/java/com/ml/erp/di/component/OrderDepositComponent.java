/*
 * Dagger component whose inject call fills OrderDepositActivity's @Inject members from
 * OrderDepositModule and from the bindings AppComponent exposes. @ActivityScope ones are cached
 * per component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.OrderDepositModule;
import com.ml.erp.mvp.ui.activity.OrderDepositActivity;

import dagger.Component;

@ActivityScope
@Component(modules = OrderDepositModule.class, dependencies = AppComponent.class)
public interface OrderDepositComponent {
    void inject(OrderDepositActivity activity);
}
