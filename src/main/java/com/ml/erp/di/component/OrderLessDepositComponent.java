/*
 * Dagger component whose inject call fills OrderLessDepositActivity's @Inject members from
 * OrderLessDepositModule and from the bindings AppComponent exposes. @ActivityScope ones are
 * cached per component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.OrderLessDepositModule;
import com.ml.erp.mvp.ui.activity.OrderLessDepositActivity;

import dagger.Component;

@ActivityScope
@Component(modules = OrderLessDepositModule.class, dependencies = AppComponent.class)
public interface OrderLessDepositComponent {
    void inject(OrderLessDepositActivity activity);
}
