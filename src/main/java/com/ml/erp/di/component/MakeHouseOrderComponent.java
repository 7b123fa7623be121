/*
 * Dagger component whose inject call fills MakeHouseOrderActivity's @Inject members from
 * MakeHouseOrderModule and from the bindings AppComponent exposes. @ActivityScope ones are cached
 * per component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.MakeHouseOrderModule;
import com.ml.erp.mvp.ui.activity.MakeHouseOrderActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MakeHouseOrderModule.class, dependencies = AppComponent.class)
public interface MakeHouseOrderComponent {
    void inject(MakeHouseOrderActivity activity);
}
