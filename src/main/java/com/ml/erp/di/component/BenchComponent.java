/*
 * Dagger component, scoped with ActivityScope, injecting BenchFragment from BenchModule plus
 * AppComponent's exposed bindings; it needs an AppComponent instance to build.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.BenchModule;
import com.ml.erp.mvp.ui.fragment.BenchFragment;

import dagger.Component;

@ActivityScope
@Component(modules = BenchModule.class, dependencies = AppComponent.class)
public interface BenchComponent {
    void inject(BenchFragment fragment);
}
