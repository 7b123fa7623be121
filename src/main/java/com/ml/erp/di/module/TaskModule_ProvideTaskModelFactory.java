/*
 * Feeds TaskContract.Model to Dagger: get reads a TaskModel from modelProvider, hands it to
 * TaskModule.provideTaskModel, and throws a NullPointerException with the message below if the
 * result is null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.TaskContract;
import com.ml.erp.mvp.model.TaskModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule_ProvideTaskModelFactory implements Factory<TaskContract.Model> {
  private final TaskModule module;

  /**
   * Queried on every get call.
   */
  private final Provider<TaskModel> modelProvider;

  public TaskModule_ProvideTaskModelFactory(TaskModule module, Provider<TaskModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTaskModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskContract.Model> create(TaskModule module, Provider<TaskModel> modelProvider) {
    return new TaskModule_ProvideTaskModelFactory(module, modelProvider);
  }

  /** Proxies {@link TaskModule#provideTaskModel(TaskModel)}. */
  public static TaskContract.Model proxyProvideTaskModel(TaskModule instance, TaskModel model) {
    // Takes the model from the caller rather than the provider and returns it without the null
    // check.
    return instance.provideTaskModel(model);
  }
}
