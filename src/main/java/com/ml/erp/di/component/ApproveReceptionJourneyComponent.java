/*
 * Dagger component, scoped with ActivityScope, that fills ApproveReceptionJourneyFragment's
 * injected members from ApproveReceptionJourneyModule plus AppComponent's exposed bindings; an
 * AppComponent must be given when building it.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.ApproveReceptionJourneyModule;
import com.ml.erp.mvp.ui.fragment.ApproveReceptionJourneyFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ApproveReceptionJourneyModule.class, dependencies = AppComponent.class)
public interface ApproveReceptionJourneyComponent {
    void inject(ApproveReceptionJourneyFragment fragment);
}
