/*
 * Dagger Factory for ChatContract.Model. get() asks the ChatModel provider for an instance, hands
 * it to ChatModule.provideChatModel and rejects a null result. create() wraps a module and a
 * provider, and the static proxy runs the module method with a model the caller already has.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ChatContract;
import com.ml.erp.mvp.model.ChatModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideChatModelFactory implements Factory<ChatContract.Model> {
  private final ChatModule module;

  private final Provider<ChatModel> modelProvider;

  public ChatModule_ProvideChatModelFactory(ChatModule module,
      Provider<ChatModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChatContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideChatModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatContract.Model> create(ChatModule module,
      Provider<ChatModel> modelProvider) {
    return new ChatModule_ProvideChatModelFactory(module, modelProvider);
  }

  /**
   * Skips both the provider and the null check.
   */
  public static ChatContract.Model proxyProvideChatModel(ChatModule instance, ChatModel model) {
    return instance.provideChatModel(model);
  }
}
