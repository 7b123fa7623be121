package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.TodoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TodoModule_ProvideTodoViewFactory implements Factory<TodoContract.View> {
  /**
   * Fixed at construction.
   */
  private final TodoModule module;

  public TodoModule_ProvideTodoViewFactory(TodoModule module) {
    this.module = module;
  }

  @Override
  public TodoContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTodoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TodoContract.View> create(TodoModule module) {
    return new TodoModule_ProvideTodoViewFactory(module);
  }

  /** Proxies {@link TodoModule#provideTodoView()}. */
  public static TodoContract.View proxyProvideTodoView(TodoModule instance) {
    // Skips the null check that get applies.
    return instance.provideTodoView();
  }
}
