/*
 * Dagger module for the organizational-structure screen. It keeps the View passed at construction
 * and exposes it, together with the injected OrganizationalStructureActivityModel, as the
 * contract's View and Model, each under @ActivityScope.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.OrganizationalStructureActivityContract;
import com.ml.erp.mvp.model.OrganizationalStructureActivityModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrganizationalStructureActivityModule {
    /**
     * Assigned only in the constructor and returned as is by the view provider, so it must be
     * non-null for the view factory's null check to pass.
     */
    private OrganizationalStructureActivityContract.View view;

    /**
     * 构建OrganizationalStructureActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrganizationalStructureActivityModule(OrganizationalStructureActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrganizationalStructureActivityContract.View provideOrganizationalStructureActivityView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    OrganizationalStructureActivityContract.Model provideOrganizationalStructureActivityModel(OrganizationalStructureActivityModel model) {
        return model;
    }
}
