/*
 * Dagger component whose inject call fills SelectExpoActivity's @Inject members from
 * SelectExpoModule and from the bindings AppComponent exposes. @ActivityScope ones are cached per
 * component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.SelectExpoModule;
import com.ml.erp.mvp.ui.activity.SelectExpoActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SelectExpoModule.class, dependencies = AppComponent.class)
public interface SelectExpoComponent {
    void inject(SelectExpoActivity activity);
}
