/*
 * Keeps the SettingLookHouseRecptionAdvContract.View passed to its constructor and offers it as an
 * @ActivityScope binding. It also offers an injected SettingLookHouseRecptionAdvModel as the
 * contract's Model, so both are reused across one activity-scoped component.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.SettingLookHouseRecptionAdvContract;
import com.ml.erp.mvp.model.SettingLookHouseRecptionAdvModel;

import dagger.Provides;

@dagger.Module
public class SettingLookHouseRecptionAdvModule {
    private SettingLookHouseRecptionAdvContract.View view;
    /**
     * 构建SettingLookHouseRecptionAdvModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public SettingLookHouseRecptionAdvModule(SettingLookHouseRecptionAdvContract.View view){
        this.view = view;
    }
    /**
     * Returns the constructor argument as given; the view factory, not this method, rejects a
     * null.
     */
    @ActivityScope
    @Provides
    SettingLookHouseRecptionAdvContract.View provideSettingLookHouseRecptionAdvView(){
        return this.view;
    }
    /**
     * Identity binding: the concrete model instance is returned untouched, typed only as the
     * contract interface.
     */
    @ActivityScope
    @Provides
    SettingLookHouseRecptionAdvContract.Model provideSettingLookHouseRecptionAdvModel(SettingLookHouseRecptionAdvModel model){
        return model;
    }
}
