/*
 * Dagger component whose inject call fills ProjectCheckVideoActivity's @Inject members from
 * ProjectCheckVideoModule and from the bindings AppComponent exposes. @ActivityScope ones are
 * cached per component instance.
 */
package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.ProjectCheckVideoModule;
import com.ml.erp.mvp.ui.activity.ProjectCheckVideoActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ProjectCheckVideoModule.class, dependencies = AppComponent.class)
public interface ProjectCheckVideoComponent {
    void inject(ProjectCheckVideoActivity activity);
}
