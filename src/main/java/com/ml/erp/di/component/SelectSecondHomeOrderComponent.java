/*
 * Dagger component whose inject call fills SelectSecondHomeOrderActivity's @Inject members from
 * SelectSecondHomeOrderModule and from the bindings AppComponent exposes. @ActivityScope ones are
 * cached once per component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.SelectSecondHomeOrderModule;
import com.ml.erp.mvp.ui.activity.SelectSecondHomeOrderActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SelectSecondHomeOrderModule.class, dependencies = AppComponent.class)
public interface SelectSecondHomeOrderComponent {
    void inject(SelectSecondHomeOrderActivity activity);
}
