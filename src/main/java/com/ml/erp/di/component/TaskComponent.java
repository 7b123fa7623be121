/*
 * Dagger component whose inject call fills TaskFragment's @Inject members from TaskModule and from
 * the bindings AppComponent exposes. @ActivityScope ones are cached per component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.TaskModule;
import com.ml.erp.mvp.ui.fragment.TaskFragment;

import dagger.Component;

@ActivityScope
@Component(modules = TaskModule.class, dependencies = AppComponent.class)
public interface TaskComponent {
    void inject(TaskFragment fragment);
}
