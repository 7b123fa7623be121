/*
 * Gives Dagger the TaskContract.View held by one TaskModule, reading it from the module on every
 * get and throwing if it is null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.TaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskModule_ProvideTaskViewFactory implements Factory<TaskContract.View> {
  /**
   * Set once, by the constructor or through create.
   */
  private final TaskModule module;

  public TaskModule_ProvideTaskViewFactory(TaskModule module) {
    this.module = module;
  }

  @Override
  public TaskContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTaskView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskContract.View> create(TaskModule module) {
    return new TaskModule_ProvideTaskViewFactory(module);
  }

  /** Proxies {@link TaskModule#provideTaskView()}. */
  public static TaskContract.View proxyProvideTaskView(TaskModule instance) {
    // Returns the view as it is, with no null check.
    return instance.provideTaskView();
  }
}
