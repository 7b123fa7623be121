/*
 * Dagger component whose inject call fills UploadPaymentVoucherActivity's @Inject members from
 * UploadPaymentVoucherModule and from the bindings AppComponent exposes. @ActivityScope bindings
 * are cached once per component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.UploadPaymentVoucherModule;
import com.ml.erp.mvp.ui.activity.UploadPaymentVoucherActivity;

import dagger.Component;

@ActivityScope
@Component(modules = UploadPaymentVoucherModule.class, dependencies = AppComponent.class)
public interface UploadPaymentVoucherComponent {
    void inject(UploadPaymentVoucherActivity activity);
}
