/*
 * Injects both CustomerActivity and CustomerListActivity from one CustomerModule. If both are
 * injected through one component instance, they share its ActivityScope-scoped objects.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.CustomerModule;
import com.ml.erp.mvp.ui.activity.CustomerActivity;
import com.ml.erp.mvp.ui.activity.CustomerListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CustomerModule.class, dependencies = AppComponent.class)
public interface CustomerComponent {
    void inject(CustomerActivity activity);

    void inject(CustomerListActivity activity);
}
