/*
 * Dagger component whose inject call fills TripDetailActivity's @Inject members from
 * TripDetailModule and from the bindings AppComponent exposes. @ActivityScope ones are cached per
 * component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.TripDetailModule;
import com.ml.erp.mvp.ui.activity.TripDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TripDetailModule.class, dependencies = AppComponent.class)
public interface TripDetailComponent {
    void inject(TripDetailActivity activity);
}
