/*
 * Dagger component whose inject call fills SelectionChannelActivity's @Inject members from
 * SelectionChannelModule and from the bindings AppComponent exposes. @ActivityScope ones are
 * cached per component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.SelectionChannelModule;
import com.ml.erp.mvp.ui.activity.SelectionChannelActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SelectionChannelModule.class, dependencies = AppComponent.class)
public interface SelectionChannelComponent {
    void inject(SelectionChannelActivity activity);
}
