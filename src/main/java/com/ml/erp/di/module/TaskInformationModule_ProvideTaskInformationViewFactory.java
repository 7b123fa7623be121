/*
 * Exposes the TaskInformationContract.View stored in one TaskInformationModule as a Dagger
 * Factory. get asks the module on every call and fails fast on null, and create is the static way
 * to build the factory.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.TaskInformationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskInformationModule_ProvideTaskInformationViewFactory implements Factory<TaskInformationContract.View> {
  private final TaskInformationModule module;

  public TaskInformationModule_ProvideTaskInformationViewFactory(TaskInformationModule module) {
    this.module = module;
  }

  @Override
  public TaskInformationContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTaskInformationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskInformationContract.View> create(TaskInformationModule module) {
    return new TaskInformationModule_ProvideTaskInformationViewFactory(module);
  }

  /** Proxies {@link TaskInformationModule#provideTaskInformationView()}. */
  public static TaskInformationContract.View proxyProvideTaskInformationView(TaskInformationModule instance) {
    // Same module call as get, but a null view passes straight through.
    return instance.provideTaskInformationView();
  }
}
