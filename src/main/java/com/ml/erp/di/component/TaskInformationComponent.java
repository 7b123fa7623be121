/*
 * Dagger component whose inject call fills TaskInformationFragment's @Inject members from
 * TaskInformationModule and from the bindings AppComponent exposes. @ActivityScope ones are cached
 * per component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.TaskInformationModule;
import com.ml.erp.mvp.ui.fragment.TaskInformationFragment;

import dagger.Component;

@ActivityScope
@Component(modules = TaskInformationModule.class, dependencies = AppComponent.class)
public interface TaskInformationComponent {
    void inject(TaskInformationFragment fragment);
}
