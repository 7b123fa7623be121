package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.TodoContract;
import com.ml.erp.mvp.model.TodoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TodoModule_ProvideTodoModelFactory implements Factory<TodoContract.Model> {
  private final TodoModule module;

  /**
   * Read once per get; no result is kept here.
   */
  private final Provider<TodoModel> modelProvider;

  public TodoModule_ProvideTodoModelFactory(TodoModule module, Provider<TodoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TodoContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTodoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TodoContract.Model> create(TodoModule module, Provider<TodoModel> modelProvider) {
    return new TodoModule_ProvideTodoModelFactory(module, modelProvider);
  }

  /** Proxies {@link TodoModule#provideTodoModel(TodoModel)}. */
  public static TodoContract.Model proxyProvideTodoModel(TodoModule instance, TodoModel model) {
    // The caller supplies the model, and this path has no null check.
    return instance.provideTodoModel(model);
  }
}
