/*
 * Dagger component whose inject call fills OrderDetailsActivity's @Inject members from
 * OrderDetailsModule and from the bindings AppComponent exposes. @ActivityScope ones are cached
 * per component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.OrderDetailsModule;
import com.ml.erp.mvp.ui.activity.OrderDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = OrderDetailsModule.class, dependencies = AppComponent.class)
public interface OrderDetailsComponent {
    void inject(OrderDetailsActivity activity);
}
