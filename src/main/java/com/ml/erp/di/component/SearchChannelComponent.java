/*
 * Dagger component whose inject call fills SearchChannelActivity's @Inject members from
 * SearchChannelModule and from the bindings AppComponent exposes. @ActivityScope ones are cached
 * per component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.SearchChannelModule;
import com.ml.erp.mvp.ui.activity.SearchChannelActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SearchChannelModule.class, dependencies = AppComponent.class)
public interface SearchChannelComponent {
    void inject(SearchChannelActivity activity);
}
