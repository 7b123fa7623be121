/*
 * Binds the OrderAssistant contract for a Dagger graph: the view is the object given to the
 * constructor, and the model is whatever Dagger builds for OrderAssistantModel, exposed under the
 * contract type.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.OrderAssistantContract;
import com.ml.erp.mvp.model.OrderAssistantModel;

import dagger.Provides;

@dagger.Module
public class OrderAssistantModule {
    private OrderAssistantContract.View view;

    /**
     * 构建OrderAssistantModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public OrderAssistantModule(OrderAssistantContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderAssistantContract.View provideOrderAssistantView() {
        return view;
    }

    /**
     * Activity scope makes Dagger keep one model per component instance.
     */
    @ActivityScope
    @Provides
    OrderAssistantContract.Model provideOrderAssistantModel(OrderAssistantModel model) {
        return model;
    }
}
