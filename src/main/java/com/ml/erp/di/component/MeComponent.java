/*
 * Dagger component whose inject call fills MeFragment's @Inject members from MeModule and from the
 * bindings AppComponent exposes. @ActivityScope ones are cached per component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.MeModule;
import com.ml.erp.mvp.ui.fragment.MeFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MeModule.class, dependencies = AppComponent.class)
public interface MeComponent {
    void inject(MeFragment fragment);
}
