/*
 * Adapts TaskTitleModule.provideTaskTitleModel into a Dagger Factory. get draws a TaskTitleModel
 * from modelProvider each time, passes it through the module, and throws a NullPointerException if
 * the module returns null. The static proxy makes the same module call with a given model and no
 * check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.TaskTitleContract;
import com.ml.erp.mvp.model.TaskTitleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskTitleModule_ProvideTaskTitleModelFactory implements Factory<TaskTitleContract.Model> {
  private final TaskTitleModule module;

  /**
   * The factory keeps no instance, so how often a new TaskTitleModel is made depends on this
   * provider.
   */
  private final Provider<TaskTitleModel> modelProvider;

  public TaskTitleModule_ProvideTaskTitleModelFactory(TaskTitleModule module, Provider<TaskTitleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskTitleContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTaskTitleModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskTitleContract.Model> create(TaskTitleModule module, Provider<TaskTitleModel> modelProvider) {
    return new TaskTitleModule_ProvideTaskTitleModelFactory(module, modelProvider);
  }

  /** Proxies {@link TaskTitleModule#provideTaskTitleModel(TaskTitleModel)}. */
  public static TaskTitleContract.Model proxyProvideTaskTitleModel(TaskTitleModule instance, TaskTitleModel model) {
    return instance.provideTaskTitleModel(model);
  }
}
