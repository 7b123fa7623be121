/*
 * Declares the injector for CommunicationListFragment, combining CommunicationListModule bindings
 * with objects taken from a supplied AppComponent.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.CommunicationListModule;
import com.ml.erp.mvp.ui.fragment.CommunicationListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CommunicationListModule.class, dependencies = AppComponent.class)
public interface CommunicationListComponent {
    void inject(CommunicationListFragment fragment);
}
