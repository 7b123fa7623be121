/*
 * Dagger component whose inject call fills TaskTitleFragment's @Inject members from
 * TaskTitleModule and from the bindings AppComponent exposes. @ActivityScope ones are cached per
 * component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.TaskTitleModule;
import com.ml.erp.mvp.ui.fragment.TaskTitleFragment;

import dagger.Component;

@ActivityScope
@Component(modules = TaskTitleModule.class, dependencies = AppComponent.class)
public interface TaskTitleComponent {
    void inject(TaskTitleFragment fragment);
}
