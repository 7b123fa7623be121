/*
 * Dagger component, scoped with ActivityScope, that injects AcceptTourFragment from
 * AcceptTourModule and what AppComponent exposes; an AppComponent must be supplied when building
 * it.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.AcceptTourModule;
import com.ml.erp.mvp.ui.fragment.AcceptTourFragment;

import dagger.Component;

@ActivityScope
@Component(modules = AcceptTourModule.class, dependencies = AppComponent.class)
public interface AcceptTourComponent {
    void inject(AcceptTourFragment fragment);
}
