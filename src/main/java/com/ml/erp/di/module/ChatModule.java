/*
 * Dagger module that binds the chat screen's View, handed in at construction, and its Model,
 * injected as a ChatModel, to the ChatContract interfaces.
 */
package com.ml.erp.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.ml.erp.mvp.contract.ChatContract;
import com.ml.erp.mvp.model.ChatModel;

import dagger.Provides;

@dagger.Module
public class ChatModule {
    private ChatContract.View view;

    /**
     * 构建ChatModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ChatModule(ChatContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChatContract.View provideChatView() {
        return view;
    }

    @ActivityScope
    @Provides
    ChatContract.Model provideChatModel(ChatModel model) {
        return model;
    }
}
