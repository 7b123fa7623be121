/*
 * Keeps the SettingReceptionJourneyContract.View handed to its constructor and exposes it as an
 * @ActivityScope binding. It also exposes an injected SettingReceptionJourneyModel under the
 * contract's Model type, so both are shared within one activity-scoped component.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.SettingReceptionJourneyContract;
import com.ml.erp.mvp.model.SettingReceptionJourneyModel;

import dagger.Provides;

@dagger.Module
public class SettingReceptionJourneyModule {
    private SettingReceptionJourneyContract.View view;
    /**
     * 构建SettingReceptionJourneyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public SettingReceptionJourneyModule(SettingReceptionJourneyContract.View view){
        this.view = view;
    }
    /**
     * Returns the stored constructor argument unchanged; a null view is not caught here but
     * surfaces when the view binding is looked up.
     */
    @ActivityScope
    @Provides
    SettingReceptionJourneyContract.View provideSettingReceptionJourneyView(){
        return this.view;
    }
    /**
     * Identity binding that returns the concrete SettingReceptionJourneyModel, presenting it only
     * as SettingReceptionJourneyContract.Model.
     */
    @ActivityScope
    @Provides
    SettingReceptionJourneyContract.Model provideSettingReceptionJourneyModel(SettingReceptionJourneyModel model){
        return model;
    }
}
