package com.ml.erp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.di.module.TodoModule;
import com.ml.erp.mvp.ui.fragment.TodoFragment;

import dagger.Component;

@ActivityScope
@Component(modules = TodoModule.class, dependencies = AppComponent.class)
public interface TodoComponent {
    void inject(TodoFragment fragment);
}
