/*
 * Returns the TaskTitleContract.View that a TaskTitleModule was built with, as a Dagger Factory.
 * Each get reads it from the module again and throws a NullPointerException with the message below
 * if it is null.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.TaskTitleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskTitleModule_ProvideTaskTitleViewFactory implements Factory<TaskTitleContract.View> {
  private final TaskTitleModule module;

  public TaskTitleModule_ProvideTaskTitleViewFactory(TaskTitleModule module) {
    this.module = module;
  }

  @Override
  public TaskTitleContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTaskTitleView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskTitleContract.View> create(TaskTitleModule module) {
    return new TaskTitleModule_ProvideTaskTitleViewFactory(module);
  }

  /** Proxies {@link TaskTitleModule#provideTaskTitleView()}. */
  public static TaskTitleContract.View proxyProvideTaskTitleView(TaskTitleModule instance) {
    // Unlike get, this returns a null view without failing.
    return instance.provideTaskTitleView();
  }
}
