/*
 * Dagger component whose inject call fills TripActivity's @Inject members from TripModule and from
 * the bindings AppComponent exposes. @ActivityScope ones are cached per component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.TripModule;
import com.ml.erp.mvp.ui.activity.TripActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TripModule.class, dependencies = AppComponent.class)
public interface TripComponent {
    void inject(TripActivity activity);
}
