/*
 * Keeps the SettingReceptionAdvContract.View passed to its constructor and offers it as an
 * @ActivityScope binding. It also offers an injected SettingReceptionAdvModel typed as the
 * contract's Model, so each is created once per activity-scoped component.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.SettingReceptionAdvContract;
import com.ml.erp.mvp.model.SettingReceptionAdvModel;

import dagger.Provides;

@dagger.Module
public class SettingReceptionAdvModule {
    private SettingReceptionAdvContract.View view;
    /**
     * 构建SettingReceptionAdvModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public SettingReceptionAdvModule(SettingReceptionAdvContract.View view){
        this.view = view;
    }
    /**
     * Returns the constructor argument unchanged; the matching view factory, not this method,
     * rejects null.
     */
    @ActivityScope
    @Provides
    SettingReceptionAdvContract.View provideSettingReceptionAdvView(){
        return this.view;
    }
    /**
     * Hands back the injected SettingReceptionAdvModel unchanged, only presenting it as the
     * contract's Model.
     */
    @ActivityScope
    @Provides
    SettingReceptionAdvContract.Model provideSettingReceptionAdvModel(SettingReceptionAdvModel model){
        return model;
    }
}
