/*
 * Dagger component whose inject call fills SelectTripActivity's @Inject members from
 * SelectTripModule and from the bindings AppComponent exposes. @ActivityScope ones are cached per
 * component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.SelectTripModule;
import com.ml.erp.mvp.ui.activity.SelectTripActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SelectTripModule.class, dependencies = AppComponent.class)
public interface SelectTripComponent {
    void inject(SelectTripActivity activity);
}
