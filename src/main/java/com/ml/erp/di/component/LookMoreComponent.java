/*
 * Dagger component carrying ActivityScope that injects LookMoreFragment, combining LookMoreModule
 * bindings with shared objects from the AppComponent dependency.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.LookMoreModule;
import com.ml.erp.mvp.ui.fragment.LookMoreFragment;

import dagger.Component;

@ActivityScope
@Component(modules = LookMoreModule.class, dependencies = AppComponent.class)
public interface LookMoreComponent {
    void inject(LookMoreFragment fragment);
}
