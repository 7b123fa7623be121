/*
 * Dagger component whose inject call fills SearchResultActivity's @Inject members from
 * SearchResultModule and from the bindings AppComponent exposes. @ActivityScope ones are cached
 * per component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.SearchResultModule;
import com.ml.erp.mvp.ui.activity.SearchResultActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SearchResultModule.class, dependencies = AppComponent.class)
public interface SearchResultComponent {
    void inject(SearchResultActivity activity);
}
