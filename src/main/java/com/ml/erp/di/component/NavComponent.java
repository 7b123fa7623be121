/*
 * Dagger component whose inject call fills NavFragment's @Inject members from NavModule and from
 * the bindings AppComponent exposes. @ActivityScope ones are cached per component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.NavModule;
import com.ml.erp.mvp.ui.fragment.NavFragment;

import dagger.Component;

@ActivityScope
@Component(modules = NavModule.class, dependencies = AppComponent.class)
public interface NavComponent {
    void inject(NavFragment fragment);
}
