/*
 * Dagger Factory that returns ProjectCheckVideoModule's stored View from get() after a null check.
 */
package com.ml.erp.di.module;

import com.ml.erp.mvp.contract.ProjectCheckVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProjectCheckVideoModule_ProvideProjectCheckVideoViewFactory implements Factory<ProjectCheckVideoContract.View> {
  private final ProjectCheckVideoModule module;

  public ProjectCheckVideoModule_ProvideProjectCheckVideoViewFactory(
      ProjectCheckVideoModule module) {
    // Keeps the module rather than the View, so the View is read again on every get().
    this.module = module;
  }

  @Override
  public ProjectCheckVideoContract.View get() {
    // The module returns its field unchanged, so a module built with a null View throws a
    // NullPointerException here.
    return Preconditions.checkNotNull(module.provideProjectCheckVideoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectCheckVideoContract.View> create(ProjectCheckVideoModule module) {
    return new ProjectCheckVideoModule_ProvideProjectCheckVideoViewFactory(module);
  }

  /** Proxies {@link ProjectCheckVideoModule#provideProjectCheckVideoView()}. */
  public static ProjectCheckVideoContract.View proxyProvideProjectCheckVideoView(ProjectCheckVideoModule instance) {
    // Same call as get(), but without the null check.
    return instance.provideProjectCheckVideoView();
  }
}
