/*
 * Dagger module for the project video-check screen. It binds the View passed to its constructor
 * and the injected ProjectCheckVideoModel to the ProjectCheckVideoContract interfaces under
 * @ActivityScope.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.ProjectCheckVideoContract;
import com.ml.erp.mvp.model.ProjectCheckVideoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ProjectCheckVideoModule {
    /**
     * Set once in the constructor; the view provider returns exactly this reference.
     */
    private ProjectCheckVideoContract.View view;

    /**
     * 构建ProjectCheckVideoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ProjectCheckVideoModule(ProjectCheckVideoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProjectCheckVideoContract.View provideProjectCheckVideoView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ProjectCheckVideoContract.Model provideProjectCheckVideoModel(ProjectCheckVideoModel model) {
        // Upcasts the injected model to its contract type.
        return model;
    }
}
