/*
 * Dagger component whose inject call fills SearchTripActivity's @Inject members from
 * SearchTripModule and from the bindings AppComponent exposes. @ActivityScope ones are cached per
 * component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.SearchTripModule;
import com.ml.erp.mvp.ui.activity.SearchTripActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SearchTripModule.class, dependencies = AppComponent.class)
public interface SearchTripComponent {
    void inject(SearchTripActivity activity);
}
