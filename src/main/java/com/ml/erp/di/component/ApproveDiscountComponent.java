/*
 * Dagger component, scoped with ActivityScope, that injects ApproveDiscountActivity using
 * ApproveDiscountModule and bindings exposed by AppComponent, a required dependency at build time.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.ApproveDiscountModule;
import com.ml.erp.mvp.ui.activity.ApproveDiscountActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ApproveDiscountModule.class, dependencies = AppComponent.class)
public interface ApproveDiscountComponent {
    void inject(ApproveDiscountActivity activity);
}
