/*
 * Keeps the SettingMultiplierContract.View handed to its constructor and exposes it as an
 * @ActivityScope binding. It also exposes an injected SettingMultiplierModel as the contract's
 * Model, so one instance of each is shared per activity component.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.SettingMultiplierContract;
import com.ml.erp.mvp.model.SettingMultiplierModel;

import dagger.Provides;

@dagger.Module
public class SettingMultiplierModule {
    private SettingMultiplierContract.View view;

    /**
     * 构建SettingMultiplierModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SettingMultiplierModule(SettingMultiplierContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored constructor argument unchanged; null is only caught later, by the view
     * factory's get().
     */
    @ActivityScope
    @Provides
    SettingMultiplierContract.View provideSettingMultiplierView() {
        return this.view;
    }

    /**
     * Identity pass-through that exposes the concrete SettingMultiplierModel under the contract's
     * Model type.
     */
    @ActivityScope
    @Provides
    SettingMultiplierContract.Model provideSettingMultiplierModel(SettingMultiplierModel model) {
        return model;
    }
}
