/*
 * Dagger component whose inject call fills SmartChartReportActivityActivity's @Inject members from
 * SmartChartReportActivityModule and from the bindings AppComponent exposes. @ActivityScope
 * bindings are cached once per component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.SmartChartReportActivityModule;
import com.ml.erp.mvp.ui.activity.SmartChartReportActivityActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SmartChartReportActivityModule.class, dependencies = AppComponent.class)
public interface SmartChartReportActivityComponent {
    void inject(SmartChartReportActivityActivity activity);
}
