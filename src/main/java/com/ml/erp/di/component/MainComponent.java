/*
 * Dagger component whose inject call fills MainActivity's @Inject members from MainModule and from
 * the bindings AppComponent exposes. @ActivityScope ones are cached per component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.MainModule;
import com.ml.erp.mvp.ui.activity.MainActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
