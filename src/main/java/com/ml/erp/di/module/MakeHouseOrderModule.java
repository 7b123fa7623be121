/*
 * Binds the MakeHouseOrder contract for a Dagger graph: the view is the object given to the
 * constructor, and the model is whatever Dagger builds for MakeHouseOrderModel, exposed under the
 * contract type.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.MakeHouseOrderContract;
import com.ml.erp.mvp.model.MakeHouseOrderModel;

import dagger.Provides;

@dagger.Module
public class MakeHouseOrderModule {
    private MakeHouseOrderContract.View view;

    /**
     * 构建MakeHouseOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MakeHouseOrderModule(MakeHouseOrderContract.View view) {
        this.view = view;
    }

    /**
     * Activity scope makes Dagger keep one result per component instance.
     */
    @ActivityScope
    @Provides
    MakeHouseOrderContract.View provideMakeHouseOrderView() {
        return view;
    }

    @ActivityScope
    @Provides
    MakeHouseOrderContract.Model provideMakeHouseOrderModel(MakeHouseOrderModel model) {
        return model;
    }
}
