/*
 * Dagger component whose inject call fills TourSummaryFragment's @Inject members from
 * TourSummaryModule and from the bindings AppComponent exposes. @ActivityScope ones are cached per
 * component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.TourSummaryModule;
import com.ml.erp.mvp.ui.fragment.TourSummaryFragment;

import dagger.Component;

@ActivityScope
@Component(modules = TourSummaryModule.class, dependencies = AppComponent.class)
public interface TourSummaryComponent {
    void inject(TourSummaryFragment fragment);
}
