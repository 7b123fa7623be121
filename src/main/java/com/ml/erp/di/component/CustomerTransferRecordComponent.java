/*
 * Declares the injector for CustomerTransferRecordActivity, combining CustomerTransferRecordModule
 * bindings with objects taken from a supplied AppComponent.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.CustomerTransferRecordModule;
import com.ml.erp.mvp.ui.activity.CustomerTransferRecordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CustomerTransferRecordModule.class, dependencies = AppComponent.class)
public interface CustomerTransferRecordComponent {
    void inject(CustomerTransferRecordActivity activity);
}
