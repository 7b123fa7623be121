/*
 * Dagger component whose inject call fills OAFragment's @Inject members from OAModule and from the
 * bindings AppComponent exposes. @ActivityScope ones are cached per component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.OAModule;
import com.ml.erp.mvp.ui.fragment.OAFragment;

import dagger.Component;

@ActivityScope
@Component(modules = OAModule.class, dependencies = AppComponent.class)
public interface OAComponent {
    void inject(OAFragment fragment);
}
