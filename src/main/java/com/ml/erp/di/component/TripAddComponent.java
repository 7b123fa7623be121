/*
 * Dagger component whose inject call fills TripAddActivity's @Inject members from TripAddModule
 * and from the bindings AppComponent exposes. @ActivityScope ones are cached per component
 * instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.TripAddModule;
import com.ml.erp.mvp.ui.activity.TripAddActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TripAddModule.class, dependencies = AppComponent.class)
public interface TripAddComponent {
    void inject(TripAddActivity activity);
}
