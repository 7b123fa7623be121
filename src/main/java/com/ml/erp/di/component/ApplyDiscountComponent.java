/*
 * Dagger component, scoped with ActivityScope, that injects ApplyDiscountActivity from
 * ApplyDiscountModule and AppComponent; building it requires an AppComponent instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.ApplyDiscountModule;
import com.ml.erp.mvp.ui.activity.ApplyDiscountActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ApplyDiscountModule.class, dependencies = AppComponent.class)
public interface ApplyDiscountComponent {
    void inject(ApplyDiscountActivity activity);
}
