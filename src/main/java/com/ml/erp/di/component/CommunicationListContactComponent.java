/*
 * Declares the injector for CommunicationListContactFragment, combining
 * CommunicationListContactModule bindings with objects that a supplied AppComponent exposes.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.CommunicationListContactModule;
import com.ml.erp.mvp.ui.fragment.CommunicationListContactFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CommunicationListContactModule.class, dependencies = AppComponent.class)
public interface CommunicationListContactComponent {
    void inject(CommunicationListContactFragment fragment);
}
