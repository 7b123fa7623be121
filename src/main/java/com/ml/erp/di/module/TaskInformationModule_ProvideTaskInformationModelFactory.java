/*
 * Turns a Provider of TaskInformationModel into a Factory of TaskInformationContract.Model. Each
 * get asks modelProvider for a model, passes it to the module's provide method, and throws a
 * NullPointerException if the module returns null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.TaskInformationContract;
import com.ml.erp.mvp.model.TaskInformationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskInformationModule_ProvideTaskInformationModelFactory implements Factory<TaskInformationContract.Model> {
  private final TaskInformationModule module;

  /**
   * Supplied by the caller of create; this factory never caches its result, so reuse depends on
   * this provider.
   */
  private final Provider<TaskInformationModel> modelProvider;

  public TaskInformationModule_ProvideTaskInformationModelFactory(TaskInformationModule module, Provider<TaskInformationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskInformationContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTaskInformationModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskInformationContract.Model> create(TaskInformationModule module, Provider<TaskInformationModel> modelProvider) {
    return new TaskInformationModule_ProvideTaskInformationModelFactory(module, modelProvider);
  }

  /** Proxies {@link TaskInformationModule#provideTaskInformationModel(TaskInformationModel)}. */
  public static TaskInformationContract.Model proxyProvideTaskInformationModel(TaskInformationModule instance, TaskInformationModel model) {
    // For callers that already hold a model; this path calls the module directly and does not
    // null-check the result.
    return instance.provideTaskInformationModel(model);
  }
}
