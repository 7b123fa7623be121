/*
 * Keeps the SelectionChannelContract.View handed to its constructor and exposes it, plus an
 * injected SelectionChannelModel typed as the contract's Model, as two @ActivityScope bindings
 * shared within one activity component.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.SelectionChannelContract;
import com.ml.erp.mvp.model.SelectionChannelModel;

import dagger.Provides;

@dagger.Module
public class SelectionChannelModule {
    private SelectionChannelContract.View view;
    /**
     * 构建SelectionChannelModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public SelectionChannelModule(SelectionChannelContract.View view){
        this.view = view;
    }
    /**
     * Returns the stored constructor argument unchanged; null is not checked here but is rejected
     * by the view factory's get().
     */
    @ActivityScope
    @Provides
    SelectionChannelContract.View provideSelectionChannelView(){
        return this.view;
    }
    /**
     * Passes the concrete SelectionChannelModel straight back, only narrowing what consumers see
     * to the contract's Model interface.
     */
    @ActivityScope
    @Provides
    SelectionChannelContract.Model provideSelectionChannelModel(SelectionChannelModel model){
        return model;
    }
}
