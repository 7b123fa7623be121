/*
 * Dagger Factory that returns the ChatContract.View held by a ChatModule, checking it for null in
 * get(). The static proxy calls the module with no check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ChatContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvideChatViewFactory implements Factory<ChatContract.View> {
  private final ChatModule module;

  public ChatModule_ProvideChatViewFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public ChatContract.View get() {
    // Throws a NullPointerException if the ChatModule was constructed with a null view.
    return Preconditions.checkNotNull(
        module.provideChatView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatContract.View> create(ChatModule module) {
    return new ChatModule_ProvideChatViewFactory(module);
  }

  public static ChatContract.View proxyProvideChatView(ChatModule instance) {
    return instance.provideChatView();
  }
}
